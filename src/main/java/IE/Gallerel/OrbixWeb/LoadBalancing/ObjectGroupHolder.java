/*
 * Carries an ObjectGroup reference as an out or inout parameter and defers its marshalling and
 * TypeCode to ObjectGroupHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ObjectGroupHolder implements Streamable {
    public ObjectGroup value;

	public ObjectGroupHolder(){
	}

	public ObjectGroupHolder(ObjectGroup initial) {
		value=initial;
	}

	public void _read(InputStream i) {
		value=ObjectGroupHelper.read(i);
	}

	public void _write(OutputStream o){
		ObjectGroupHelper.write(o,value);
	}

	public TypeCode _type() {
		return ObjectGroupHelper.type();
	}
}
