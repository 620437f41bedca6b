/*
 * Checks, with no server, that each of the four menu buttons starts the matching screen and that
 * the screen's Voltar button finishes it. The button and class arrays are paired by index, so a
 * new menu entry needs an item in both arrays at the same position.
 */
package com.pellevan.formula1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void cadaBotaoDoMenuAbreSuaTelaEVoltarAFecha() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		int[] botoes = { R.id.btncorridas, R.id.btnclassificacao, R.id.btnconstrutores, R.id.btnpilotos };
		Class<?>[] telas = { CorridasActivity.class, ClassificacaoActivity.class,
				ConstrutoresActivity.class, PilotosActivity.class };
		for (int i = 0; i < botoes.length; i++) {
			main.findViewById(botoes[i]).performClick();
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(telas[i].getName(), intent.getComponent().getClassName());

			// Built from the captured intent; any service the screen starts is not run, so only
			// the back button is exercised.
			Activity tela = Robolectric.buildActivity(telas[i].asSubclass(Activity.class), intent).setup().get();
			tela.findViewById(R.id.btnVoltar).performClick();
			assertTrue(tela.isFinishing());
		}
	}
}
