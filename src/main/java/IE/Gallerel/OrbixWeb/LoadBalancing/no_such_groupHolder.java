/*
 * Wraps a no_such_group as a mutable value for out and inout use, with marshalling and the
 * TypeCode delegated to no_such_groupHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class no_such_groupHolder
    implements Streamable
{
    public no_such_group value;
    
    public no_such_groupHolder()
    {
        // Starts with a new exception so _write works before any _read.
        value = new no_such_group();
    }
    
    public no_such_groupHolder(no_such_group __no_such_group)
    {
        value = __no_such_group;
    }
    
    public void _read(InputStream __in)
    {
        value = no_such_groupHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        no_such_groupHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return no_such_groupHelper.type();
    }
}
