/*
 * Mutable bean for one race of the season. Every setter stores its value unchecked and every
 * getter returns it, so fields stay at 0, 0.0 or null until set. The Date objects are shared with
 * the caller rather than copied.
 */
package com.pellevan.formula1.model;

import java.util.Date;

/**
 * Corrida do calendário da temporada.
 */
public class Calendario {

	private int temporada;
	private int ordem;
	private String urlInfo;
	private String nomeCorrida;
	private String nomeCircuito;
	/**
	 * Kept as a double, while the season server sends lat and long as strings, so whatever fills
	 * this must parse them first.
	 */
	private double latitude;
	private double longitude;
	private String localidade;
	private String pais;
	private Date data;
	/**
	 * The time of day is held apart from data; the calendar list in the tests shows the two
	 * joined, as 17/03/2013 - 06:00.
	 */
	private Date horario;

	public int getTemporada() {
		return temporada;
	}
	public void setTemporada(int temporada) {
		this.temporada = temporada;
	}
	public int getOrdem() {
		return ordem;
	}
	public void setOrdem(int ordem) {
		this.ordem = ordem;
	}
	public String getUrlInfo() {
		return urlInfo;
	}
	public void setUrlInfo(String urlInfo) {
		this.urlInfo = urlInfo;
	}
	public String getNomeCorrida() {
		return nomeCorrida;
	}
	public void setNomeCorrida(String nomeCorrida) {
		this.nomeCorrida = nomeCorrida;
	}
	public String getNomeCircuito() {
		return nomeCircuito;
	}
	public void setNomeCircuito(String nomeCircuito) {
		this.nomeCircuito = nomeCircuito;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public String getLocalidade() {
		return localidade;
	}
	public String getPais() {
		return pais;
	}
	public void setPais(String pais) {
		this.pais = pais;
	}
	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public Date getHorario() {
		return horario;
	}
	public void setHorario(Date horario) {
		this.horario = horario;
	}
}
