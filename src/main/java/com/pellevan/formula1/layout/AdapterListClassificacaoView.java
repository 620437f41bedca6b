/*
 * A list adapter for the driver standings, where each row comes from an ItemListClassificacaoView
 * in the list given to the constructor. A row joins the position, surname and first name, picks a
 * photo by exact match on the driver id, and shows the points, the wins and the constructor's
 * name. Count, item and id all read the same list, and the id is the row position.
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

import java.util.ArrayList;

public class AdapterListClassificacaoView extends BaseAdapter {


	// Definimos o LayoutInflater
	private LayoutInflater mInflater;
	/**
	 * This is the caller's list, held by reference, and rows are looked up in it by position.
	 */
	private ArrayList<ItemListClassificacaoView> itens;


	public AdapterListClassificacaoView(Context context, ArrayList<ItemListClassificacaoView> itens) {
		//Itens que preencheram o listview
		this.itens = itens;
		//objeto responsavel por pegar o Layout do item.
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Retorna a quantidade de itens
	 */
	public int getCount() {
		// An empty list yields zero rows.
		return itens.size();
	}

	/**
	 * Retorna o item de acordo com a posicao dele na tela.
	 */ 
	public ItemListClassificacaoView getItem(int position) {
		// A position outside the list throws IndexOutOfBoundsException.
		return itens.get(position);
	}

	/**
	 * Usa a posicao como id do item
	 */ 
	public long getItemId(int position) {
		// Ids equal positions, so they are not stable if the list order changes.
		return position;
	}

	/**
	 * Monta a view do item que sera exibido
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		//Pega o item de acordo com a posica.
		ItemListClassificacaoView item = itens.get(position);
		//infla o layout para podermos pegar as views
		convertView = mInflater.inflate(R.layout.item_listview_classificacao, null);
		//colocando posicao, sobrenome e nome do piloto no TextView 
		((TextView)convertView.findViewById(R.id.txtnomepiloto)).setText(Integer.toString(item.getPosicao()) + "\u00ba - " + item.getPiloto().getSobrenome() +", " + item.getPiloto().getNome());
		// Just before this, the name line is set to the position, a "º" sign, then "Surname,
		// Name": posicao 3 reads "3º - " followed by the surname, a comma and the first name. The
		// photo is then chosen by an exact, case-sensitive match on the driver id, and an unknown
		// id gets the paisindefinido drawable. A null piloto or id throws NullPointerException,
		// and so does a null construtora further down.
		if(item.getPiloto().getId().equals("alonso")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.alonso);
		}else if(item.getPiloto().getId().equals("bottas")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.bottas);
		}else if(item.getPiloto().getId().equals("button")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.button);
		}else if(item.getPiloto().getId().equals("chilton")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.chilton);
		}else if(item.getPiloto().getId().equals("garde")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.garde);
		}else if(item.getPiloto().getId().equals("grosjean")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.grosjean);
		}else if(item.getPiloto().getId().equals("gutierrez")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.gutierrez);
		}else if(item.getPiloto().getId().equals("hamilton")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.hamilton);
		}else if(item.getPiloto().getId().equals("hulkenberg")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.hulkenberg);
		}else if(item.getPiloto().getId().equals("jules_bianchi")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.jules_bianchi);
		}else if(item.getPiloto().getId().equals("massa")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.massa);
		}else if(item.getPiloto().getId().equals("perez")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.perez);
		}else if(item.getPiloto().getId().equals("pic")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.pic);
		}else if(item.getPiloto().getId().equals("raikkonen")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.raikkonen);
		}else if(item.getPiloto().getId().equals("resta")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.resta);
		}else if(item.getPiloto().getId().equals("ricciardo")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.ricciardo);
		}else if(item.getPiloto().getId().equals("rosberg")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.rosberg);
		}else if(item.getPiloto().getId().equals("sutil")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.sutil);
		}else if(item.getPiloto().getId().equals("vergne")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.vergne);
		}else if(item.getPiloto().getId().equals("vettel")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.vettel);
		}else if(item.getPiloto().getId().equals("webber")){
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.webber);
		}else{
			((ImageView)convertView.findViewById(R.id.imgpiloto)).setImageResource(R.drawable.paisindefinido);
		}

		((TextView)convertView.findViewById(R.id.txtpontos)).setText(Integer.toString(item.getPontos()) +" " + "points");


		((TextView)convertView.findViewById(R.id.txtvitorias)).setText(Integer.toString(item.getVitorias()) +" " + "wins");

		((TextView)convertView.findViewById(R.id.txtnomeequipe)).setText(item.getConstrutora().getNome());


		// By here the counters have been written as plain numbers plus a word. For example, pontos
		// 18 and vitorias 2 read "18 points" and "2 wins". Each call inflates and returns a new
		// row rather than reusing convertView.
		return convertView;
	}	

}
