/*
 * Holds one municipality as nine public strings, stored by the constructor in parameter order.
 */
package com.renletix.autocompletestring;

/**
 * One municipality of the shared list.
 */
public class ObjectItem {
	public String ID;
	public String Title;
	public String Location;
	public String TitleEn;
	public String Phone;
	public String Fax;
	public String ContactPerson;
	public String ContactMobile;
	public String OtherNumber;

	/**
	 * All arguments are positional strings, so two swapped at a call site still compile but fill
	 * the wrong fields.
	 */
	public ObjectItem(String ID, String Title, String Location, String TitleEn,
			String Phone, String Fax, String ContactPerson,
			String ContactMobile, String OtherNumber) {
		this.ID = ID;
		this.Title = Title;
		this.Location = Location;
		this.TitleEn = TitleEn;
		this.Phone = Phone;
		this.Fax = Fax;
		this.ContactPerson = ContactPerson;
		this.ContactMobile = ContactMobile;
		this.OtherNumber = OtherNumber;
	}
}
