/*
 * Shows a driver list that is loaded in the background by PilotoService. onCreate shows an
 * indeterminate, cancelable progress dialog with this activity as cancel listener. It then creates
 * a HandlerSincronizacao bound to this activity and starts the service with a Messenger around the
 * handler. When a reply arrives, the handler closes the dialog; a RESULT_CANCELED reply ends in a
 * toast and finish, and a RESULT_OK reply passes its list of Piloto to montaPiloto to fill the
 * list view. The dialog field is shared by onCreate, onCancel, the handler and onDestroy.
 */
package com.pellevan.formula1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.pellevan.formula1.layout.AdapterListPilotoView;
import com.pellevan.formula1.layout.ItemListPilotoView;
import com.pellevan.formula1.model.Piloto;
import com.pellevan.formula1.service.PilotoService;

import java.util.ArrayList;
import java.util.List;

public class PilotosActivity extends Activity implements View.OnClickListener,DialogInterface.OnCancelListener {

	private Button botaoVoltar = null;
	private TextView titulo = null;	
	public ProgressDialog dialog = null;
	private List<Piloto> pilotos = new ArrayList<Piloto>();
	private InstanciaStatus status = null;
	private ListView listView;
	private AdapterListPilotoView adapterListView;
	private ArrayList<ItemListPilotoView> itens;

	/**
	 * Used only for a RESULT_CANCELED reply: a toast with the failure text, then the screen
	 * closes.
	 */
	private void atirarErro() {
		Toast.makeText(PilotosActivity.this, getString(R.string.falha),
				Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * Usada para tratar a resposta do PilotoService
	 * 
	 */
	private static class HandlerSincronizacao extends Handler {
		/**
		 * Strong reference set by the constructor via anexar; handleMessage uses it to reach the
		 * dialog and montaPiloto.
		 */
		private PilotosActivity activity = null;

		/**
		 * Cria uma instancia do Handler de tratamento de mensagens
		 * 
		 * @param activity
		 *            Activity que usa o handler
		 */
		HandlerSincronizacao(PilotosActivity activity) {
			anexar(activity);
		}

		/**
		 * Anexa a instancia da Activity que usa o handler para tratamento
		 * posterior
		 * 
		 * @param activity
		 *            Activity que usa o handler
		 */
		void anexar(PilotosActivity activity) {
			this.activity = activity;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// The dialog closes on any reply; an arg1 that is neither RESULT_OK nor
			// RESULT_CANCELED leaves the list empty.
			activity.dialog.dismiss();
			if (msg.arg1 == Activity.RESULT_CANCELED) {
				activity.atirarErro();
			} else if (msg.arg1 == Activity.RESULT_OK) {
				// Unchecked cast: an obj that is not a list of Piloto fails with a
				// ClassCastException, here or while montaPiloto reads the elements.
				List<Piloto> pilotos = (List<Piloto>)msg.obj;
				activity.montaPiloto(pilotos);
			}
		}
	}

	/**
	 * Mantém o handler usado pela Activity.
	 * 
	 */
	private static class InstanciaStatus {
		/**
		 * Holds the handler wrapped by the Messenger; a new one is made in each onCreate.
		 */
		HandlerSincronizacao handler = null;
	}

	@Override
	public void onCancel(DialogInterface i) {
		// Triggered when the user cancels the progress dialog; the request to the service keeps
		// going and its reply is still handled.
		dialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pilotos);
		
		botaoVoltar = ((Button) findViewById(R.id.btnVoltar));
		botaoVoltar.setOnClickListener(this);
		//Inicia a animação
		dialog = ProgressDialog.show(PilotosActivity.this,
				PilotosActivity.this.getString(R.string.aguarde),
				PilotosActivity.this.getString(R.string.sincronizando),
				true, true, this);
		
		status = new InstanciaStatus();
		status.handler = new HandlerSincronizacao(PilotosActivity.this);
		itens = new ArrayList<ItemListPilotoView>();
		
		listView = (ListView) findViewById(R.id.tela_consulta_listView);		
		// The Messenger is passed in the intent under this extra key, giving the service a channel
		// back to the handler, which lives on the main thread.
		Intent i = new Intent(PilotosActivity.this, PilotoService.class);
		i.putExtra("com.pellevan.formula1.MESSENGER_EXTRA", new Messenger(
				status.handler));
		startService(i);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnVoltar:
			finish();
			break;

		}
	}
	/**
	 * Each Piloto becomes one row carrying first name, surname, birth date, nationality, id and
	 * link, in list order. An empty list yields an empty adapter. itens is created only in
	 * onCreate, so a repeated call appends after the existing rows.
	 */
	public void montaPiloto(List<Piloto> pilotos) {		
				
		this.pilotos = pilotos;

		ItemListPilotoView item;
		
		for (int i = 0; i < pilotos.size(); i++) {				
			item = new ItemListPilotoView(					
					pilotos.get(i).getNome(),
					pilotos.get(i).getSobrenome(),
					pilotos.get(i).getNascimento(),
					pilotos.get(i).getNacionalidade(),
					pilotos.get(i).getId(),
					pilotos.get(i).getUrl()
 					
			);		
			itens.add(item);
		}
		
		adapterListView = new AdapterListPilotoView(this,
				itens);
		
		listView.setAdapter(adapterListView);
		
		// A transparent cache color hint lets the layout background show while the list
		// scrolls.
		listView.setCacheColorHint(Color.TRANSPARENT);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Starts the analytics tracking for this screen; onStop makes the matching activityStop
		// call.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissed again here so the dialog does not stay attached to the activity's destroyed
		// window.
		dialog.dismiss();
		super.onDestroy();
	}
	
}
