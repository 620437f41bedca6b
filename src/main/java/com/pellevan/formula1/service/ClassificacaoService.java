package com.pellevan.formula1.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.pellevan.formula1.model.Classificacao;
import com.pellevan.formula1.model.Construtora;
import com.pellevan.formula1.model.Piloto;
import com.pellevan.formula1.util.XMLParser;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificacaoService extends IntentService {



    /**
     * Points, position and wins come only from the current season's driver standings.
     */
    private static final String URL = "http://www.ergast.com/api/f1/current/driverStandings.json";

    /**
     * This is the same key value as the other services, so the caller can use one extra name.
     */
    public static final String MESSENGER_EXTRA = "com.pellevan.formula1.MESSENGER_EXTRA";

    public ClassificacaoService() {
        super("ClassificacaoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        XMLParser parser = new XMLParser();

        // Recupera o objeto Messenger (transportador) passado no Intent
        Messenger messenger = (Messenger) intent.getExtras().get(MESSENGER_EXTRA);

        // Insere os dados na Mensagem que vai ser enviada de volta para a
        // Activity
        Message msg = Message.obtain();

        // Parse errors are logged inside getJsonClassificacao and passed on, so they become
        // RESULT_CANCELED like any other exception.
        try {
            // String de retorno do WebService
            String xml = parser.getXmlFromUrl(URL);
            // Lista de classificação preenchida pelo método getJsonClassificacao()

            List<Classificacao> listaClassificacao = getJsonClassificacao(xml);

            // Envia mensagem de sucesso
            msg.arg1 = Activity.RESULT_OK;

            // Anexa a lista preenchida à mensagem de retorno
            msg.obj = listaClassificacao;


        } catch (Exception e) {
            // Em caso de erro a mensagem de retorno é de erro
            Log.e(getClass().getSimpleName(), e.getMessage(), e);
            msg.arg1 = Activity.RESULT_CANCELED;
        }

        // The message is sent in every case, so the caller gets one reply per intent. A send
        // failure is only logged.
        try {
            // Envia a mensagem de volta para a Activity
            messenger.send(msg);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Erro ao enviar dados para Activity", e);
        }

    }

    private List<Classificacao> getJsonClassificacao(String jsonString) throws JSONException {
        List<Classificacao> listaClassificacao = new ArrayList<Classificacao>();
        Classificacao classificacao = new Classificacao();
        // Formato da data que vem no Json
        DateFormat formatadorBanco = new SimpleDateFormat("yyyy-MM-dd");


        try {
            JSONObject msgJson = new JSONObject(jsonString);
            JSONObject mRDataObject = msgJson.getJSONObject("MRData");
            JSONObject standingsTable = mRDataObject.getJSONObject("StandingsTable");
            JSONArray jsonArray = standingsTable.getJSONArray("StandingsLists");
            Integer temporada =Integer.valueOf(standingsTable.getString("season"));
            // Only the first standings list is read. If StandingsLists is empty, as before the
            // season's first race, the caller receives an empty list.
            if (jsonArray.length() == 0) return listaClassificacao;
            JSONObject standingsList = jsonArray.getJSONObject(0);

            JSONArray driverStanding = standingsList.getJSONArray("DriverStandings");

            for (int i = 0; i < driverStanding.length(); i++) {
                classificacao = new Classificacao();
                JSONObject item = driverStanding.getJSONObject(i);
                classificacao.setTemporada(temporada);
                // getInt also accepts numeric strings. A fractional value such as "12.5" is
                // truncated to 12.
                classificacao.setPontos(item.getInt("points"));
                classificacao.setPosicao(item.getInt("position"));
                classificacao.setVitorias(item.getInt("wins"));

                JSONObject piloto = driverStanding.getJSONObject(i).getJSONObject("Driver");

                Piloto p = new Piloto();

                p.setId(piloto.getString("driverId"));
                p.setNome(piloto.getString("givenName"));
                p.setSobrenome(piloto.getString("familyName"));
                p.setNacionalidade(piloto.getString("nationality"));
                // If dateOfBirth is missing or malformed, nascimento stays unset and the driver is
                // still added.
                try {
                    p.setNascimento(formatadorBanco.parse(piloto.getString("dateOfBirth")));
                }catch (ParseException e) {
                    Log.e("Erro no service de Json, conversão de data de nascimento do piloto: ", e.getMessage(), e);
                } catch (Exception e) {
                    Log.e("Erro no service de Json, conversão de data de nascimento do piloto: ", e.getMessage(), e);
                }

                classificacao.setPiloto(p);

                // Only the first constructor is kept. A driver with no entry in Constructors makes
                // this throw, which ends the parse.
                JSONArray construtor = driverStanding.getJSONObject(i).getJSONArray("Constructors");
                JSONObject construtorJSON = construtor.getJSONObject(0);

                Construtora c = new Construtora();

                c.setId(construtorJSON.getString("constructorId"));
                c.setNome(construtorJSON.getString("name"));
                c.setNacionalidade(construtorJSON.getString("nationality"));
                classificacao.setConstrutora(c);

                listaClassificacao.add(classificacao);
            }
        } catch (JSONException e) {
            Log.e("Erro no service de Json: ", e.getMessage(), e);
            throw e;
        }

        return listaClassificacao;
    }
}
