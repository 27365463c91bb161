package org.omg.CosNaming;

/**
 * Struct with an id and a kind; either may be null until set.
 */
final public class NameComponent implements Cloneable {
    /**
    * The public constructor for NameComponent
    */
    public NameComponent() {
    }

    // instance variables

    public java.lang.String		id;
    public java.lang.String		kind;

    /**
    * Constructor for NameComponent with initialised instance members
    */
    public NameComponent(java.lang.String _id, java.lang.String _kind) {
	id = _id;
	kind = _kind;
    }

    // Code to clone structure
    public Object clone() {
	NameComponent i;
	try {
	   // id and kind are copied into new String objects; a null field stays null in the copy.
	   i = (NameComponent) super.clone();
	   if (id != null)
	       i.id = new String(id);
	   if (kind != null)
	       i.kind = new String(kind);
	   return i;
	} catch (CloneNotSupportedException e) {
	   // unable to clone structure
	   throw new Error(e.getMessage());
	}
    }
}
