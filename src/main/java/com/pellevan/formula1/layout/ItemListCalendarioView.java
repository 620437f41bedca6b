/*
 * Holds one race for a list row. The constructor stores all eleven values as given and there are
 * no setters, but only the race and circuit names, the country, the date and the time can be read
 * back. The two Date arguments are kept as the same objects, so a caller that changes them later
 * changes this row.
 */
package com.pellevan.formula1.layout;

import java.util.Date;

/**
 * Uma corrida do calendário, como a linha da lista a mostra.
 */
public class ItemListCalendarioView {

	public ItemListCalendarioView(int temporada, int ordem, String urlInfo,
			String nomeCorrida, String nomeCircuito, double latitude,
			double longitude, String localidade, String pais, Date data,
			Date horario) {
		super();
		this.temporada = temporada;
		this.ordem = ordem;
		this.urlInfo = urlInfo;
		this.nomeCorrida = nomeCorrida;
		this.nomeCircuito = nomeCircuito;
		this.latitude = latitude;
		this.longitude = longitude;
		this.localidade = localidade;
		this.pais = pais;
		this.data = data;
		this.horario = horario;
	}
	private int temporada;
	private int ordem;
	private String urlInfo;
	private String nomeCorrida;
	private String nomeCircuito;
	private double latitude;
	private double longitude;
	private String localidade;
	private String pais;
	private Date data;
	private Date horario;


	public String getNomeCorrida() {
		return nomeCorrida;
	}
	public String getNomeCircuito() {
		return nomeCircuito;
	}
	public String getPais() {
		return pais;
	}
	public Date getData() {
		return data;
	}
	public Date getHorario() {
		return horario;
	}


}
