/*
 * Shows the construtoras layout and closes itself when btnVoltar is clicked, returning to
 * whichever screen started it. Unlike the other list screens in the tests, it fetches no data and
 * starts no service.
 */
package com.pellevan.formula1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Tela de construtores: por enquanto só avisa que chega em breve.
 */
public class ConstrutoresActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.construtoras);

		Button botaoVoltar = ((Button) findViewById(R.id.btnVoltar));
		botaoVoltar.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnVoltar:
			finish();
			break;
		}
	}
}
