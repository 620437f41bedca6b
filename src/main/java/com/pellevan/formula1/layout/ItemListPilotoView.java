/*
 * Holds one driver for a list row: the constructor stores six values as given, there are no
 * setters, and every value except url can be read back.
 */
package com.pellevan.formula1.layout;

import java.util.Date;

/**
 * Um piloto da temporada, como a linha da lista a mostra.
 */
public class ItemListPilotoView {

	/**
	 * The argument order differs from Piloto's field order: given name, surname, birth date and
	 * nationality come first, then id and url.
	 */
	public ItemListPilotoView(String nome, String sobrenome, Date nascimento,
			String nacionalidade, String id, String url) {
		super();
		this.nome = nome;
		this.sobrenome = sobrenome;
		this.nascimento = nascimento;
		this.nacionalidade = nacionalidade;
		this.id = id;
		this.url = url;
	}
	private String nome;
	private String sobrenome;
	private Date nascimento;
	private String nacionalidade;
	private String id;
	private String url;


	public String getNome() {
		return nome;
	}
	public String getSobrenome() {
		return sobrenome;
	}
	public Date getNascimento() {
		return nascimento;
	}
	public String getNacionalidade() {
		return nacionalidade;
	}
	public String getId() {
		return id;
	}


}
