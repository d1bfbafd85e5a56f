/*
 * Answer to a description request; MainActivity shows its single text field.
 */
package com.misalia.model;

public class CrimeDescription {
	private String description;

	public String getDescription() {
		return description;
	}
}
