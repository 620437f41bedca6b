/*
 * A mutable data holder for one standings row: the season, position, points, wins, the Piloto and
 * the Construtora. The constructor sets every field, and each field has a plain getter and setter
 * with no validation. The standings adapter reads position, points, wins, the driver's names and
 * id, and the constructor's name from it.
 */
package com.pellevan.formula1.layout;

import com.pellevan.formula1.model.Construtora;
import com.pellevan.formula1.model.Piloto;

public class ItemListClassificacaoView {

	/**
	 * The first four parameters are all int, in the order season, position, points, wins. Swapping
	 * two of them still compiles and silently shows the wrong numbers.
	 */
	public ItemListClassificacaoView(int temporada, int posicao, int pontos,
			int vitorias, Piloto piloto, Construtora construtora) {
		super();
		this.temporada = temporada;
		this.posicao = posicao;
		this.pontos = pontos;
		this.vitorias = vitorias;
		this.piloto = piloto;
		this.construtora = construtora;
	}
	private int temporada;
	private int posicao;
	private int pontos;
	private int vitorias;
	/**
	 * The references are stored as given and may be null. The standings adapter calls methods on
	 * both, so a null here fails when its row is drawn.
	 */
	private Piloto piloto;
	private Construtora construtora;
	
	
	public int getTemporada() {
		return temporada;
	}
	public void setTemporada(int temporada) {
		this.temporada = temporada;
	}
	public int getPosicao() {
		return posicao;
	}
	public void setPosicao(int posicao) {
		this.posicao = posicao;
	}
	public int getPontos() {
		return pontos;
	}
	public void setPontos(int pontos) {
		this.pontos = pontos;
	}
	public int getVitorias() {
		return vitorias;
	}
	public void setVitorias(int vitorias) {
		this.vitorias = vitorias;
	}
	public Piloto getPiloto() {
		return piloto;
	}
	public void setPiloto(Piloto piloto) {
		this.piloto = piloto;
	}
	public Construtora getConstrutora() {
		return construtora;
	}
	public void setConstrutora(Construtora construtora) {
		this.construtora = construtora;
	}
		
	
}
