/*
 * Downloads a URL's body as UTF-8 text through HttpURLConnection. Because of that, the JVM's
 * http.proxyHost and http.proxyPort settings apply, which is how the tests send requests to the
 * local season server.
 */
package com.pellevan.formula1.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Busca o conteúdo de uma URL do WebService.
 */
public class XMLParser {

	/**
	 * Faz um GET na url e retorna o corpo da resposta. Uma falha de conexão ou uma resposta de
	 * erro lança IOException.
	 */
	public String getXmlFromUrl(String url) throws IOException {
		HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream entrada = conexao.getInputStream();
			ByteArrayOutputStream saida = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int lidos;
			// Reads 4096-byte chunks until read returns -1, so a body of any length arrives whole.
			while ((lidos = entrada.read(buffer)) != -1) {
				saida.write(buffer, 0, lidos);
			}
			entrada.close();
			return saida.toString("UTF-8");
		} finally {
			conexao.disconnect();
		}
	}
}
