/*
 * Data structure pairing a name, held as an array of NameComponent, with a BindingType; clone
 * copies the array and gets the enum value again.
 */
package org.omg.CosNaming;

final public class Binding implements Cloneable {
    // instance variables
    public NameComponent[]	binding_name;
    public BindingType		binding_type;

    // constructors and clone

    public Binding() {
    }

    public Binding(NameComponent[] _binding_name, BindingType _binding_type) {
	binding_name = _binding_name;
	binding_type = _binding_type;
    }

    // Code to clone structure
    public Object clone() {
	Binding i;
	try {
	   i = (Binding) super.clone();
	   // The array clone is shallow, so the copy holds the same NameComponent objects; a null
	   // field stays null in the copy.
	   if (binding_name != null)
	       i.binding_name = binding_name.clone();
	   // BindingType.clone passes its int through from_int, so it returns one of the shared
	   // constants, not a new object.
	   if (binding_type != null)
	       i.binding_type = (BindingType) binding_type.clone();
	   return i;
	} catch (CloneNotSupportedException e) {
	   // unable to clone structure
	   throw new Error(e.getMessage());
	}
    }
}
