/*
 * Answer to an alerts sign-up; the errors array carries the messages the service returned.
 */
package com.misalia.model;

public class EmailResponse {
	private String[] errors;

	public String[] getErrors() {
		return errors;
	}
}
