/*
 * Prints what it sees rather than asserting anything. The season server runs on a free port with
 * the JVM's HTTP traffic routed to it. Each menu button's screen is then opened through
 * TelasDeListaTest.abrir, so its service has run and its answer is shown before printing. A screen
 * that finished while loading prints its latest toast; any other has its views walked by mostrar
 * before Voltar is clicked.
 */
package com.pellevan.formula1;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import servidor.ServidorTemporada;

/**
 * Roda o app no Robolectric contra o servidor da temporada (arquivo na propriedade "temporada"):
 * aperta cada botão do menu, mostra o que a tela exibe e aperta Voltar. O nome fica fora da
 * execução normal dos testes; o README diz como rodá-lo.
 */
@RunWith(RobolectricTestRunner.class)
public class Inicio {

	@Test
	public void iniciar() throws Exception {
		ServidorTemporada servidor = new ServidorTemporada(
				new File(System.getProperty("temporada", "stubs/temporada-exemplo.txt")), 0);
		// The app keeps its real URLs. Every plain HTTP request goes through this proxy to the
		// local server, which takes the path from the full URL.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.getPorta()));

		ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
		int[] botoes = { R.id.btncorridas, R.id.btnclassificacao, R.id.btnconstrutores, R.id.btnpilotos };
		for (int botao : botoes) {
			menu.get().findViewById(botao).performClick();
			Activity tela = TelasDeListaTest.abrir(shadowOf(menu.get()).getNextStartedActivity());
			System.out.println("== " + tela.getClass().getSimpleName());
			// A screen whose fetch failed shows a toast and finishes itself, as TelasDeListaTest
			// checks, so its views are not printed.
			if (tela.isFinishing()) {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
				continue;
			}
			mostrar(tela.findViewById(android.R.id.content), "");
			tela.findViewById(R.id.btnVoltar).performClick();
			System.out.println("Voltar -> fechada: " + tela.isFinishing());
		}
		menu.pause().stop().destroy();
		System.out.println("== MainActivity destruída");
		servidor.parar();
	}

	/** Imprime os textos e o nome das imagens da view; de uma lista, cada linha do adapter. */
	private static void mostrar(View view, String recuo) {
		// Checked before ViewGroup because a ListView is one. Its rows come from the adapter with
		// a null convertView and are indented two more spaces.
		if (view instanceof ListView) {
			ListView lista = (ListView) view;
			for (int i = 0; i < lista.getAdapter().getCount(); i++) {
				System.out.println(recuo + "linha " + i + ":");
				mostrar(lista.getAdapter().getView(i, null, lista), recuo + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				mostrar(((ViewGroup) view).getChildAt(i), recuo);
			}
		} else if (view instanceof TextView) {
			System.out.println(recuo + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			// Prints the drawable's resource entry name, such as [hamilton] for
			// R.drawable.hamilton.
			int imagem = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			System.out.println(recuo + "[" + view.getResources().getResourceEntryName(imagem) + "]");
		}
	}
}
