/*
 * Mutable bean for one driver, with a plain getter and setter per field that store values
 * unchecked. The birth date is kept as the caller's Date object, not a copy.
 */
package com.pellevan.formula1.model;

import java.util.Date;

/**
 * Piloto lido dos serviços de pilotos e de classificação.
 */
public class Piloto {

	/**
	 * The season server builds both the drivers list and the standings from the same driver lines,
	 * so one id appears in both answers.
	 */
	private String id;
	private String nome;
	private String sobrenome;
	private String nacionalidade;
	private Date nascimento;
	private String url;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getSobrenome() {
		return sobrenome;
	}
	public void setSobrenome(String sobrenome) {
		this.sobrenome = sobrenome;
	}
	public String getNacionalidade() {
		return nacionalidade;
	}
	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}
	public Date getNascimento() {
		return nascimento;
	}
	public void setNascimento(Date nascimento) {
		this.nascimento = nascimento;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
