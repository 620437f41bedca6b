/*
 * Shows the race calendar, loaded in the background by CalendarioService. onCreate shows a
 * cancelable progress dialog, creates a HandlerSincronizacao that keeps a reference to this
 * activity, and starts the service with a Messenger around that handler in the intent. Each reply
 * message dismisses the dialog. A RESULT_CANCELED reply then calls atirarErro, which shows a toast
 * and finishes the screen. A RESULT_OK reply passes its list of Calendario to montaCorridas, which
 * converts it into rows for the list view. The public dialog field is shared by onCreate,
 * onCancel, the handler and onDestroy, none of which checks it for null.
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
import com.pellevan.formula1.layout.AdapterListCalendarioView;
import com.pellevan.formula1.layout.ItemListCalendarioView;
import com.pellevan.formula1.model.Calendario;
import com.pellevan.formula1.service.CalendarioService;

import java.util.ArrayList;
import java.util.List;

public class CorridasActivity extends Activity implements View.OnClickListener,DialogInterface.OnCancelListener {

	private Button botaoVoltar = null;
	private TextView titulo = null;	
	public ProgressDialog dialog = null;
	private List<Calendario> corridas = new ArrayList<Calendario>();
	private InstanciaStatus status = null;
	private ListView listView;
	private AdapterListCalendarioView adapterListView;
	private ArrayList<ItemListCalendarioView> itens;

	/**
	 * Failure path for a RESULT_CANCELED reply: a short toast, then the activity closes.
	 */
	private void atirarErro() {
		Toast.makeText(CorridasActivity.this, getString(R.string.falha),
				Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * Usada para tratar a resposta do CalendarioService
	 * 
	 */
	private static class HandlerSincronizacao extends Handler {
		/**
		 * Set once, by the constructor through anexar; handleMessage depends on it to reach the
		 * dialog and montaCorridas.
		 */
		private CorridasActivity activity = null;

		/**
		 * Cria uma instancia do Handler de tratamento de mensagens
		 * 
		 * @param activity
		 *            Activity que usa o handler
		 */
		HandlerSincronizacao(CorridasActivity activity) {
			anexar(activity);
		}

		/**
		 * Anexa a instancia da Activity que usa o handler para tratamento
		 * posterior
		 * 
		 * @param activity
		 *            Activity que usa o handler
		 */
		void anexar(CorridasActivity activity) {
			this.activity = activity;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// Every reply dismisses the dialog first. An arg1 other than RESULT_OK or
			// RESULT_CANCELED then does nothing more, leaving an empty list on screen.
			activity.dialog.dismiss();
			if (msg.arg1 == Activity.RESULT_CANCELED) {
				activity.atirarErro();
			} else if (msg.arg1 == Activity.RESULT_OK) {
				// Unchecked cast: if obj is not a list of Calendario, the failure surfaces as a
				// ClassCastException here or while the rows are built.
				List<Calendario> corridas = (List<Calendario>)msg.obj;
				activity.montaCorridas(corridas);
			}
		}
	}

	/**
	 * Mantém o handler usado pela Activity.
	 * 
	 */
	private static class InstanciaStatus {
		/**
		 * Keeps the handler that the Messenger wraps; it is replaced on every onCreate.
		 */
		HandlerSincronizacao handler = null;
	}

	@Override
	public void onCancel(DialogInterface i) {
		// Called when the cancelable dialog is backed out of; the service is not stopped, so its
		// reply still reaches the handler.
		dialog.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.calendario);
		
		botaoVoltar = ((Button) findViewById(R.id.btnVoltar));
		botaoVoltar.setOnClickListener(this);

		// The two true arguments make the dialog indeterminate and cancelable; cancelling it
		// reaches onCancel below.
		dialog = ProgressDialog.show(CorridasActivity.this,
				CorridasActivity.this.getString(R.string.aguarde),
				CorridasActivity.this.getString(R.string.sincronizando),
				true, true, this);
		
		status = new InstanciaStatus();
		status.handler = new HandlerSincronizacao(CorridasActivity.this);
		itens = new ArrayList<ItemListCalendarioView>();
		
		listView = (ListView) findViewById(R.id.tela_consulta_listView);		
		// The service receives the Messenger under this extra key and can send its result back to
		// the handler, which was created on the main thread.
		Intent i = new Intent(CorridasActivity.this, CalendarioService.class);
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
	 * Each Calendario becomes one row carrying season, order, info link, race and circuit names,
	 * coordinates, locality, country, date and time, in list order. An empty list gives an empty
	 * adapter. Rows are appended to itens, which is created only in onCreate.
	 */
	public void montaCorridas(List<Calendario> corridas) {		
				
		this.corridas = corridas;

		ItemListCalendarioView item;
		
		for (int i = 0; i < corridas.size(); i++) {				
			item = new ItemListCalendarioView(					
					corridas.get(i).getTemporada(),
					corridas.get(i).getOrdem(),
					corridas.get(i).getUrlInfo(),
					corridas.get(i).getNomeCorrida(),
					corridas.get(i).getNomeCircuito(),
					corridas.get(i).getLatitude(),
					corridas.get(i).getLongitude(),
					corridas.get(i).getLocalidade(),
					corridas.get(i).getPais(),
					corridas.get(i).getData(),
					corridas.get(i).getHorario()
	 					
			);		
			itens.add(item);
		}
		
		adapterListView = new AdapterListCalendarioView(this,
				itens);
		
		listView.setAdapter(adapterListView);
		
		// A transparent cache color hint lets the layout background show while the list
		// scrolls.
		listView.setCacheColorHint(Color.TRANSPARENT);
	}		

	@Override
	protected void onStart() {
		super.onStart();
		// Reports this screen's start to the analytics tracker; balanced by activityStop in
		// onStop.
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialog from outliving the activity's window.
		dialog.dismiss();
		super.onDestroy();
	}
	
}
