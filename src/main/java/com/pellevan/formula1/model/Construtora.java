/*
 * Team shown on a standings line: the id and the nationality can be set, but only the name can be
 * read back.
 */
package com.pellevan.formula1.model;

/**
 * Equipe do piloto na classificação.
 */
public class Construtora {

	private String id;
	private String nome;
	private String nacionalidade;

	public void setId(String id) {
		this.id = id;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}
}
