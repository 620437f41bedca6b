/*
 * Fetches the text at a URL on a background thread through XMLParser.getXmlFromUrl and keeps it in
 * conteudo, where getConteudo reads it. The URL comes from execute's first argument, and
 * onPostExecute stores the result again.
 */
package com.pellevan.formula1.util;

import android.content.Context;
import android.os.AsyncTask;

public class ConexaoHTML extends AsyncTask<String, Integer, String> {

    private String urlSite;
    private String conteudo;
    private Context context;
    private String html;

    public ConexaoHTML(String url){
        this.urlSite = url;
    }


    protected void onPreExecute() {

    }

    protected String doInBackground(String... params) {
        try {
            XMLParser parser = new XMLParser();
            // Only params[0] is read, so execute must be given at least one URL.
            this.setConteudo(parser.getXmlFromUrl(params[0]));
            return getConteudo();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns whatever conteudo already held, which is null if nothing was
            // fetched before.
            return this.conteudo;
        } 
    }

    protected void onProgressUpdate(Integer... valores) {

    }

    protected void onPostExecute(String resposta) {
        this.setConteudo(resposta);

    }

    protected void onCancelled() {

    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

}
