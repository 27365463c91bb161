/*
 * Carries an ObjectGroupFactory reference as an out or inout parameter and defers marshalling and
 * its TypeCode to ObjectGroupFactoryHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ObjectGroupFactoryHolder implements Streamable {

	/**
	 * Null unless it was given to the constructor or read by _read.
	 */
	public ObjectGroupFactory value;

	public ObjectGroupFactoryHolder(){
	}

	public ObjectGroupFactoryHolder(ObjectGroupFactory initial) {
		value=initial;
	}

	public void _read(InputStream i) {
		value=ObjectGroupFactoryHelper.read(i);
	}

	public void _write(OutputStream o){
		ObjectGroupFactoryHelper.write(o,value);
	}

	public TypeCode _type() {
		return ObjectGroupFactoryHelper.type();
	}
}
