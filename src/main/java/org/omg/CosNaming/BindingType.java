package org.omg.CosNaming;

/*
 *	Class for enum-type:   BindingType
 */

final public class BindingType implements Cloneable {
    // instance variable
    private	     int	___value;

    // ...and then the elements of the enum
    public final static int	_nobject = 0;
    /**
     * Each constant's int matches its _-prefixed int field and its position in the type code's
     * label list.
     */
    public final static BindingType nobject = new BindingType(0);
    public final static int	_ncontext = 1;
    public final static BindingType ncontext = new BindingType(1);
    /**
     * Holds 0x7fffffff (Integer.MAX_VALUE) and is what from_int returns for every unknown value.
     */
    public final static BindingType IT_ENUM_MAX = new BindingType(0x7fffffff);

    // accessor: return the value as int
    public int value()
	{ return ___value; }

    // the static factory methods
    public static BindingType from_int(int i)
	{
	    switch(i) {
		case 0:
		    return nobject;
		case 1:
		    return ncontext;
		// Any value other than 0 or 1, including negative ones read from a stream, maps to
		// IT_ENUM_MAX rather than throwing.
		default:
		    return IT_ENUM_MAX;
	    }
	}

    // constructor is private method (we want static factories instead)
    private BindingType(int i)
	{ ___value = i; }

    // Code to clone enum
    public Object clone() {
	// Returns the shared constant, so a clone is the same instance as the original.
	return from_int(___value);
    }
}
