// Stand-in for the season web API that the app's services read, which can't be had here: a small
// HTTP server that serves one season, read from a data file (format in the README), at the three
// paths the services call, computing the driver standings from the race results. The app reaches
// it through the JVM's proxy setting (http.proxyHost/http.proxyPort) with its URLs unchanged.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServidorTemporada {

	/**
	 * Only the first ten finishers score, by this fixed table. Real standings also count points
	 * the table lacks, such as for sprints, so totals can differ.
	 */
	private static final int[] PONTOS = { 25, 18, 15, 12, 10, 8, 6, 4, 2, 1 };

	private final HttpServer servidor;
	private String temporada;
	private final List<String[]> corridas = new ArrayList<String[]>();
	private final Map<String, String[]> pilotos = new LinkedHashMap<String, String[]>();
	private final Map<String, String[]> construtoras = new LinkedHashMap<String, String[]>();
	private final List<String[]> resultados = new ArrayList<String[]>();

	/**
	 * Lê a temporada do arquivo e começa a atender em 127.0.0.1, na porta dada (0: uma livre).
	 */
	public ServidorTemporada(File dados, int porta) throws IOException {
		for (String linha : Files.readAllLines(dados.toPath(), StandardCharsets.UTF_8)) {
			if (linha.trim().isEmpty() || linha.startsWith("#")) {
				continue;
			}
			String[] campos = linha.split("\\|", -1);
			switch (campos[0]) {
			case "temporada":
				temporada = campos[1];
				break;
			case "corrida":
				corridas.add(campos);
				break;
			case "piloto":
				pilotos.put(campos[1], campos);
				break;
			case "construtora":
				construtoras.put(campos[1], campos);
				break;
			case "resultado":
				resultados.add(campos);
				break;
			default:
				throw new IOException("Linha desconhecida: " + linha);
			}
		}
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/", this::atender);
		servidor.start();
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	public void parar() {
		servidor.stop(0);
	}

	private void atender(HttpExchange troca) throws IOException {
		// Por um proxy a linha do pedido traz a URL inteira; o caminho vem dela.
		String caminho = troca.getRequestURI().getPath();
		String json = null;
		try {
			if (caminho.equals("/api/f1/current.json")) {
				json = tabela("RaceTable", "Races", calendario()).toString();
			} else if (caminho.equals("/api/f1/current/drivers.json")) {
				JSONArray lista = new JSONArray();
				for (String[] p : pilotos.values()) {
					lista.put(piloto(p));
				}
				json = tabela("DriverTable", "Drivers", lista).toString();
			} else if (caminho.equals("/api/f1/current/driverStandings.json")) {
				JSONObject lista = new JSONObject().put("season", temporada)
						.put("DriverStandings", classificacao());
				json = tabela("StandingsTable", "StandingsLists", new JSONArray().put(lista)).toString();
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] corpo = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		// Any path other than these three gets an empty 404 here, while the real API answers many
		// other queries.
		troca.sendResponseHeaders(json == null ? 404 : 200, json == null ? -1 : corpo.length);
		OutputStream saida = troca.getResponseBody();
		saida.write(corpo);
		saida.close();
	}

	private JSONObject tabela(String nome, String campo, JSONArray itens) throws JSONException {
		// The real API's MRData also carries fields such as limit, offset and total; here it wraps
		// only the named table.
		JSONObject tabela = new JSONObject().put("season", temporada).put(campo, itens);
		return new JSONObject().put("MRData", new JSONObject().put(nome, tabela));
	}

	// corrida|round|url|raceName|date|time|circuitName|lat|long|locality|country
	private JSONArray calendario() throws JSONException {
		JSONArray lista = new JSONArray();
		for (String[] c : corridas) {
			JSONObject local = new JSONObject().put("lat", c[7]).put("long", c[8])
					.put("locality", c[9]).put("country", c[10]);
			lista.put(new JSONObject().put("season", temporada).put("round", c[1]).put("url", c[2])
					.put("raceName", c[3]).put("date", c[4]).put("time", c[5])
					.put("Circuit", new JSONObject().put("circuitName", c[6]).put("Location", local)));
		}
		return lista;
	}

	// piloto|driverId|url|givenName|familyName|dateOfBirth|nationality
	private JSONObject piloto(String[] p) throws JSONException {
		return new JSONObject().put("driverId", p[1]).put("url", p[2]).put("givenName", p[3])
				.put("familyName", p[4]).put("dateOfBirth", p[5]).put("nationality", p[6]);
	}

	/**
	 * resultado|round|driverId:constructorId|... na ordem de chegada. Pontos por posição, vitórias
	 * são primeiros lugares, ordem por pontos e depois vitórias; a equipe é a do último resultado.
	 */
	private JSONArray classificacao() throws JSONException {
		Map<String, int[]> placar = new LinkedHashMap<String, int[]>();
		Map<String, String> equipe = new LinkedHashMap<String, String>();
		for (String[] r : resultados) {
			for (int i = 2; i < r.length; i++) {
				String[] chegada = r[i].split(":");
				int[] pv = placar.computeIfAbsent(chegada[0], k -> new int[2]);
				pv[0] += i - 2 < PONTOS.length ? PONTOS[i - 2] : 0;
				pv[1] += i == 2 ? 1 : 0;
				equipe.put(chegada[0], chegada[1]);
			}
		}
		List<String> ordem = new ArrayList<String>(placar.keySet());
		// Ties on both points and wins keep first-appearance order, since List.sort is stable,
		// whereas official standings go on to compare further finishing places.
		ordem.sort((a, b) -> placar.get(a)[0] != placar.get(b)[0] ? placar.get(b)[0] - placar.get(a)[0]
				: placar.get(b)[1] - placar.get(a)[1]);
		JSONArray lista = new JSONArray();
		for (int i = 0; i < ordem.size(); i++) {
			String id = ordem.get(i);
			String[] c = construtoras.get(equipe.get(id));
			JSONObject construtora = new JSONObject().put("constructorId", c[1]).put("name", c[2])
					.put("nationality", c[3]);
			lista.put(new JSONObject().put("position", String.valueOf(i + 1))
					.put("points", String.valueOf(placar.get(id)[0]))
					.put("wins", String.valueOf(placar.get(id)[1]))
					.put("Driver", piloto(pilotos.get(id)))
					.put("Constructors", new JSONArray().put(construtora)));
		}
		return lista;
	}
}
