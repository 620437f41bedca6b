/*
 * A list adapter for the driver roster, with one row per ItemListPilotoView in the list given to
 * the constructor. Each row shows "Surname, Name", a photo chosen by an exact match on the driver
 * id, a flag chosen by an exact match on the nationality adjective, the birth date as
 * day/month/year, and the raw nationality text. getCount, getItem and getItemId all read that one
 * list, and ids are the row positions. The photo chain here holds the same ids as the one in the
 * standings adapter. A driver gets a photo in both lists only if a drawable branch is added to
 * each chain.
 */
package com.pellevan.formula1.layout;

import android.content.Context;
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

public class AdapterListPilotoView extends BaseAdapter {

	// Definimos o LayoutInflater
	private LayoutInflater mInflater;
	/**
	 * This holds the caller's list by reference; the adapter reads positions from it and never
	 * changes it.
	 */
	private ArrayList<ItemListPilotoView> itens;  


	/**
	 * The context is used only to get the LayoutInflater. The list is kept as passed, with no copy
	 * or null check.
	 */
	public AdapterListPilotoView(Context context, ArrayList<ItemListPilotoView> itens) {
		this.itens = itens;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Retorna a quantidade de itens
	 */
	public int getCount() {
		// The count follows the list size, so an empty list shows no rows.
		return itens.size();
	}

	/**
	 * Retorna o item de acordo com a posicao dele na tela.
	 */ 
	public ItemListPilotoView getItem(int position) {
		// An out-of-range position throws IndexOutOfBoundsException from ArrayList.get.
		return itens.get(position);
	}

	/**
	 * Usa a posicao como id do item
	 */ 
	public long getItemId(int position) {
		// The position doubles as the id, so it identifies a row slot, not a particular driver.
		return position;
	}

	/**
	 * Monta a view do item que sera exibido
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		//Pega o item de acordo com a posica.
		ItemListPilotoView item = itens.get(position);
		//infla o layout para podermos pegar as views
		convertView = mInflater.inflate(R.layout.item_listview_pilotos, null);
		//pegando nome_Piloto e colocando Nome e Sobrenome no TextView 
		((TextView)convertView.findViewById(R.id.txtnomepiloto)).setText(item.getSobrenome() +", "+ item.getNome());


		// Ids are matched exactly and case-sensitively, so "Alonso" with a capital letter would
		// not match "alonso". Any id not listed falls back to paisindefinido, the same drawable
		// used for an unknown flag. A null id throws NullPointerException before any image is set.
		if(item.getId().equals("alonso")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.alonso);
		}else if(item.getId().equals("bottas")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.bottas);
		}else if(item.getId().equals("button")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.button);
		}else if(item.getId().equals("chilton")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.chilton);
		}else if(item.getId().equals("garde")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.garde);
		}else if(item.getId().equals("grosjean")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.grosjean);
		}else if(item.getId().equals("gutierrez")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.gutierrez);
		}else if(item.getId().equals("hamilton")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.hamilton);
		}else if(item.getId().equals("hulkenberg")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.hulkenberg);
		}else if(item.getId().equals("jules_bianchi")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.jules_bianchi);
		}else if(item.getId().equals("massa")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.massa);
		}else if(item.getId().equals("perez")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.perez);
		}else if(item.getId().equals("pic")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.pic);
		}else if(item.getId().equals("raikkonen")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.raikkonen);
		}else if(item.getId().equals("resta")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.resta);
		}else if(item.getId().equals("ricciardo")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.ricciardo);
		}else if(item.getId().equals("rosberg")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.rosberg);
		}else if(item.getId().equals("sutil")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.sutil);
		}else if(item.getId().equals("vergne")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.vergne);
		}else if(item.getId().equals("vettel")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.vettel);
		}else if(item.getId().equals("webber")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.webber);
		}else{
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.paisindefinido);
		}

		// Matching uses the raw stored value, a nationality adjective such as "Brazilian" or
		// "Canadian". A flag appears only on an exact match, otherwise paisindefinido. The same raw
		// value is shown as text below.
		if(item.getNacionalidade().equals("Brazilian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.brasil);
		}else if(item.getNacionalidade().equals("Malaysian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.malaysia);	
		}else if(item.getNacionalidade().equals("Australian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.australia);
		}else if(item.getNacionalidade().equals("Chinese")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.china);
		}else if(item.getNacionalidade().equals("Bahraini")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.bahrain);
		}else if(item.getNacionalidade().equals("Spanish")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.spain);
		}else if(item.getNacionalidade().equals("Monegasque")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.monaco);
		}else if(item.getNacionalidade().equals("Canadian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.canada);
		}else if(item.getNacionalidade().equals("British")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.uk);
		}else if(item.getNacionalidade().equals("German")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.germany);
		}else if(item.getNacionalidade().equals("Hungarian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.hungary);
		}else if(item.getNacionalidade().equals("Belgian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.belgium);
		}else if(item.getNacionalidade().equals("Italian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.italy);
		}else if(item.getNacionalidade().equals("Singaporean")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.singapore);
		}else if(item.getNacionalidade().equals("Korean")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.korea);
		}else if(item.getNacionalidade().equals("Japanese")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.japan);
		}else if(item.getNacionalidade().equals("Indian")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.india);
		}else if(item.getNacionalidade().equals("Emirati")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.unitedarabemirates);
		}else if(item.getNacionalidade().equals("American")){
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.usa);
		}else{
			((ImageView)convertView.findViewById(R.id.imgpais)).setImageResource(R.drawable.paisindefinido);
		}


		// The birth date is formatted outside any try block, unlike the calendar adapter's date
		// line. A null nascimento therefore throws out of getView and no row is returned.
		DateFormat dateFormat; 
		// The pattern gives a two-digit day and month and a four-digit year. Formatting uses the
		// device's default time zone, so a Date stored at midnight in another zone can show as the
		// neighbouring day.
		dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		((TextView)convertView.findViewById(R.id.txtnascimento)).setText(dateFormat.format(item.getNascimento()));



		((TextView)convertView.findViewById(R.id.txtnascionalidade)).setText(item.getNacionalidade());


		// Each call returns a newly inflated row, filled with the name, photo, flag, birth date
		// and nationality text.
		return convertView;
	}
}
