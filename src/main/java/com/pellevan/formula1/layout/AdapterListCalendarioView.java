/*
 * A list adapter that builds one row per race from the ArrayList given to its constructor. Each
 * row is inflated from item_listview_calendario and shows the race name, a flag picked by an exact
 * match on the country string, the circuit name, and one line joining the race date and start
 * time. getCount, getItem and getItemId all read that same list, and getItemId uses the row
 * position as its id.
 */
package com.pellevan.formula1.layout;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellevan.formula1.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterListCalendarioView extends BaseAdapter {
	
	
	// Definimos o LayoutInflater
	private LayoutInflater mInflater;
	/**
	 * The constructor stores the caller's list reference directly, so rows index straight into
	 * that list by position.
	 */
	private ArrayList<ItemListCalendarioView> itens;
	
	
	public AdapterListCalendarioView(Context context, ArrayList<ItemListCalendarioView> itens) {
		//Itens que preencheram o listview
		this.itens = itens;
		//objeto responsavel por pegar o Layout do item.
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Retorna a quantidade de itens
	 */
	public int getCount() {
		// The row count is the list size, so an empty list gives a list view with no rows.
		return itens.size();
	}
 
	/**
	 * Retorna o item de acordo com a posicao dele na tela.
	 */ 
	public ItemListCalendarioView getItem(int position) {
		// Positions outside 0..size-1 throw IndexOutOfBoundsException from ArrayList.get.
		return itens.get(position);
	}
 
	/**
	 * Usa a posicao como id do item
	 */ 
	public long getItemId(int position) {
		// The id is just the position, so an id names a different race once the list is reordered.
		return position;
	}
 
	/**
	 * Monta a view do item que sera exibido
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		
		//Pega o item de acordo com a posica.
		ItemListCalendarioView item = itens.get(position);
		//infla o layout para podermos pegar as views
		convertView = mInflater.inflate(R.layout.item_listview_calendario, null);
		//pegando nome_Grand_Prix e colocando NomeGP no TextView 
		((TextView)convertView.findViewById(R.id.txtnomegrandprix)).setText(item.getNomeCorrida());
		// Country strings are compared exactly and case-sensitively, and the first equal branch
		// wins. For example "Brazil" gets the brasil drawable, while "brazil" or "Brasil" falls
		// through to paisindefinido. A null country throws NullPointerException here, because
		// equals is called on it.
		if(item.getPais().equals("Brazil")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.brasil);
		}else if(item.getPais().equals("Malaysia")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.malaysia);	
		}else if(item.getPais().equals("Australia")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.australia);
		}else if(item.getPais().equals("China")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.china);
		}else if(item.getPais().equals("Bahrain")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.bahrain);
		}else if(item.getPais().equals("Bahrain")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.bahrain);
		}else if(item.getPais().equals("Spain")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.spain);
		}else if(item.getPais().equals("Monaco")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.monaco);
		}else if(item.getPais().equals("Canada")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.canada);
		}else if(item.getPais().equals("UK")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.uk);
		}else if(item.getPais().equals("Germany")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.germany);
		}else if(item.getPais().equals("Hungary")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.hungary);
		}else if(item.getPais().equals("Belgium")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.belgium);
		}else if(item.getPais().equals("Italy")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.italy);
		}else if(item.getPais().equals("Singapore")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.singapore);
		}else if(item.getPais().equals("Korea")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.korea);
		}else if(item.getPais().equals("Japan")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.japan);
		}else if(item.getPais().equals("India")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.india);
		}else if(item.getPais().equals("United Arab Emirates")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.unitedarabemirates);
		}else if(item.getPais().equals("USA")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.usa);
		}else{
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.paisindefinido);
		}
		
        ((TextView)convertView.findViewById(R.id.txtnomecircuito)).setText(item.getNomeCircuito());
        // Only the date line is built inside the try below. A failure in the name, flag or circuit
        // steps above propagates out of getView.
        DateFormat dateFormat;
        DateFormat dateFormatHora;
        // Any exception while formatting, for example a null date or time, is caught here.
        // txtdatacorrida then keeps whatever text the layout gives it, and the rest of the row
        // still shows.
        try{
        	// A new formatter is made for each row. SimpleDateFormat applies the device's default
        	// locale and time zone.
        	dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        	dateFormatHora = new SimpleDateFormat("HH:mm");
        	// The date shows as a two-digit day and month with a four-digit year, and the time
        	// uses the 24-hour clock. A start at 14:05 therefore ends the line with " - 14:05".
        	String dataString = dateFormat.format(item.getData()) + " - " + dateFormatHora.format(item.getHorario()); 
        	((TextView)convertView.findViewById(R.id.txtdatacorrida)).setText(dataString);
        }catch (Exception e){
        	// The log tag is the simple class name, AdapterListCalendarioView.
        	Log.e(getClass().getSimpleName(), "Erro ao montar view com data", e);   
        }
 
		// The convertView passed in is replaced before use, so every call returns a freshly
		// inflated row.
		return convertView;
	}	
	
}
