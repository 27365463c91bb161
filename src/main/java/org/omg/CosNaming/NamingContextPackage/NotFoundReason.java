package org.omg.CosNaming.NamingContextPackage;

/*
 *	Class for enum-type:   NotFoundReason
 */

final public class NotFoundReason implements Cloneable {
    // instance variable
    private	     int	___value;

    // ...and then the elements of the enum, in the label order of NotFoundReasonHelper.type()
    public final static int	_missing_node = 0;
    public final static NotFoundReason missing_node = new NotFoundReason(0);
    public final static int	_not_context = 1;
    public final static NotFoundReason not_context = new NotFoundReason(1);
    public final static int	_not_object = 2;
    public final static NotFoundReason not_object = new NotFoundReason(2);
    public final static NotFoundReason IT_ENUM_MAX = new NotFoundReason(0x7fffffff);

    // accessor: return the value as int
    public int value()
	{ return ___value; }

    // the static factory methods
    public static NotFoundReason from_int(int i)
	{
	    switch(i) {
		case 0:
		    return missing_node;
		case 1:
		    return not_context;
		case 2:
		    return not_object;
		default:
		    return IT_ENUM_MAX;
	    }
	}

    // constructor is private method (we want static factories instead)
    private NotFoundReason(int i)
	{ ___value = i; }

    // Code to clone enum
    public Object clone() {
	return from_int(___value);
    }
}
