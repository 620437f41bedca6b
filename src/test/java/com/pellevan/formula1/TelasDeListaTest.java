/*
 * Each test starts a fresh season server from a test resource file and opens a list screen through
 * abrir. abrir runs the requested service on the test thread and drains the main looper. The test
 * then reads rows from the list's adapter and compares texts and drawable ids with what that file
 * yields. The proxy properties are JVM-wide, so any server swap must go through usar; parar stops
 * whichever server is current.
 */
package com.pellevan.formula1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pellevan.formula1.util.ConexaoHTML;

import servidor.ServidorTemporada;

/**
 * As telas de lista contra o servidor da temporada em stubs/, alcançado pelo proxy da JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TelasDeListaTest {

	private ServidorTemporada servidor;

	@Before
	public void iniciar() throws Exception {
		// Port 0 lets the system pick a free port, so tests don't clash over a fixed one.
		usar(new ServidorTemporada(new File("src/test/resources/temporada-teste.txt"), 0));
	}

	private void usar(ServidorTemporada novo) {
		servidor = novo;
		// JVM-wide and left set after the test, pointing at a server that parar has stopped.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.getPorta()));
	}

	@After
	public void parar() {
		servidor.parar();
	}

	/** Abre a tela do intent, roda o serviço que ela pede com o próprio intent e entrega a resposta. */
	@SuppressWarnings("unchecked")
	static Activity abrir(Intent intent) throws Exception {
		// setup runs create, start and resume, so any service the screen starts in those callbacks
		// is recorded by the time this returns.
		Activity tela = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
				intent.getComponent().getClassName()), intent).setup().get();
		// Null when the screen started no service, as with ConstrutoresActivity.
		Intent pedido = shadowOf(tela).getNextStartedService();
		if (pedido != null) {
			// handleIntent calls onHandleIntent on the test thread, so the fetch is done before
			// the looper is idled.
			Robolectric.buildIntentService((Class<? extends IntentService>) Class.forName(
					pedido.getComponent().getClassName()), pedido).create().handleIntent();
			// Runs the tasks queued on the main looper, so whatever the service delivered to the
			// screen is applied before the test reads it.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return tela;
	}

	private static Activity abrir(Class<? extends Activity> classe) throws Exception {
		return abrir(new Intent(RuntimeEnvironment.getApplication(), classe));
	}

	private View linha(Activity tela, int posicao) {
		ListView lista = tela.findViewById(R.id.tela_consulta_listView);
		return lista.getAdapter().getView(posicao, null, lista);
	}

	private static String texto(View linha, int id) {
		return ((TextView) linha.findViewById(id)).getText().toString();
	}

	private static int imagem(View linha, int id) {
		return shadowOf(((ImageView) linha.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void calendarioMostraCadaCorrida() throws Exception {
		Activity tela = abrir(CorridasActivity.class);
		View corrida = linha(tela, 0);
		assertEquals("Australian Grand Prix", texto(corrida, R.id.txtnomegrandprix));
		assertEquals(R.drawable.australia, imagem(corrida, R.id.imgpais));
		assertEquals("Albert Park", texto(corrida, R.id.txtnomecircuito));
		assertEquals("17/03/2013 - 06:00", texto(corrida, R.id.txtdatacorrida));
		// Data malformada: a corrida continua na lista, sem data
		View semData = linha(tela, 1);
		assertEquals("Malaysian Grand Prix", texto(semData, R.id.txtnomegrandprix));
		assertEquals("", texto(semData, R.id.txtdatacorrida));
		// País desconhecido
		assertEquals(R.drawable.paisindefinido, imagem(linha(tela, 2), R.id.imgpais));
	}

	@Test
	public void classificacaoMostraAOrdemCalculada() throws Exception {
		Activity tela = abrir(ClassificacaoActivity.class);
		// Each line holds the place with an ordinal sign, then "Surname, Given", points and wins
		// with English units, and the team. The first two drivers both have one win, so they are
		// ordered by points, 43 before 40.
		String[][] esperado = { { "1\u00ba - Hamilton, Lewis", "43 points", "1 wins", "Mercedes" },
				{ "2\u00ba - Vettel, Sebastian", "40 points", "1 wins", "Red Bull" },
				{ "3\u00ba - Maldonado, Pastor", "33 points", "0 wins", "Williams" } };
		int[] fotos = { R.drawable.hamilton, R.drawable.vettel, R.drawable.paisindefinido };
		assertEquals(3, ((ListView) tela.findViewById(R.id.tela_consulta_listView)).getCount());
		for (int i = 0; i < esperado.length; i++) {
			View posicao = linha(tela, i);
			assertEquals(esperado[i][0], texto(posicao, R.id.txtnomepiloto));
			assertEquals(esperado[i][1], texto(posicao, R.id.txtpontos));
			assertEquals(esperado[i][2], texto(posicao, R.id.txtvitorias));
			assertEquals(esperado[i][3], texto(posicao, R.id.txtnomeequipe));
			assertEquals(fotos[i], imagem(posicao, R.id.imgpiloto));
		}
	}

	@Test
	public void pilotosMostraCadaPiloto() throws Exception {
		Activity tela = abrir(PilotosActivity.class);
		View piloto = linha(tela, 0);
		assertEquals("Hamilton, Lewis", texto(piloto, R.id.txtnomepiloto));
		assertEquals(R.drawable.hamilton, imagem(piloto, R.id.imgpiloto));
		assertEquals(R.drawable.uk, imagem(piloto, R.id.imgpais));
		assertEquals("07/01/1985", texto(piloto, R.id.txtnascimento));
		assertEquals("British", texto(piloto, R.id.txtnascionalidade));
		// Piloto e nacionalidade desconhecidos
		View desconhecido = linha(tela, 2);
		assertEquals(R.drawable.paisindefinido, imagem(desconhecido, R.id.imgpiloto));
		assertEquals(R.drawable.paisindefinido, imagem(desconhecido, R.id.imgpais));
	}

	@Test
	public void conexaoHtmlBuscaOConteudo() throws Exception {
		// The host is never reached: the proxy properties send the request to the local server,
		// which matches on the path.
		String url = "http://www.ergast.com/api/f1/current/drivers.json";
		ConexaoHTML conexao = new ConexaoHTML(url);
		// get blocks for the background result. Idling the main looper then runs the work
		// delivered to the main thread, after which getConteudo must hold that same string.
		String resposta = conexao.execute(url).get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(resposta.startsWith("{\"MRData\":{\"DriverTable\""));
		assertEquals(resposta, conexao.getConteudo());
	}

	@Test
	public void falhaNaBuscaMostraFalhaEFechaATela() throws Exception {
		// Servidor fora do ar
		servidor.parar();
		// With the server stopped, the connection fails, so the screen shows the falha string as a
		// toast and finishes.
		Activity tela = abrir(PilotosActivity.class);
		assertEquals(tela.getString(R.string.falha), ShadowToast.getTextOfLatestToast());
		assertTrue(tela.isFinishing());

		// Temporada que não é número
		File dados = File.createTempFile("temporada", ".txt");
		dados.deleteOnExit();
		// The server accepts this file because it keeps the season as text, so this failure arises
		// in the app while it reads the answer.
		Files.write(dados.toPath(), "temporada|abc\n".getBytes("UTF-8"));
		usar(new ServidorTemporada(dados, 0));
		// Clears the first toast, whose text is the same, so the next assert passes only on a new
		// one.
		ShadowToast.reset();
		tela = abrir(CorridasActivity.class);
		assertEquals(tela.getString(R.string.falha), ShadowToast.getTextOfLatestToast());
		assertTrue(tela.isFinishing());
	}
}
