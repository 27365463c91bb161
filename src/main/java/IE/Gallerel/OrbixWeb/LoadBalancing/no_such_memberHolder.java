/*
 * Wraps a no_such_member as a mutable value for out and inout use, delegating reading, writing and
 * the TypeCode to no_such_memberHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class no_such_memberHolder
    implements Streamable
{
    public no_such_member value;
    
    public no_such_memberHolder()
    {
        // Defaults to a fresh exception, so _write needs no prior _read.
        value = new no_such_member();
    }
    
    public no_such_memberHolder(no_such_member __no_such_member)
    {
        value = __no_such_member;
    }
    
    public void _read(InputStream __in)
    {
        value = no_such_memberHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        no_such_memberHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return no_such_memberHelper.type();
    }
}
