/*
 * Mutable bean for one driver line of the standings: place, points and wins as ints, plus the
 * driver and the team held by reference. The season server sends those numbers as strings, such as
 * "43", so they must be converted before they reach the setters.
 */
package com.pellevan.formula1.model;

/**
 * Posição de um piloto na classificação da temporada.
 */
public class Classificacao {

	private int temporada;
	private int posicao;
	private int pontos;
	private int vitorias;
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
