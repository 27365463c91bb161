/*
 * Wraps one duplicate_member in a mutable value field for out and inout use; reading, writing and
 * the TypeCode are all delegated to duplicate_memberHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class duplicate_memberHolder
    implements Streamable
{
    public duplicate_member value;
    
    public duplicate_memberHolder()
    {
        // Starts with a fresh instance, not null, so value is usable before any _read.
        value = new duplicate_member();
    }
    
    public duplicate_memberHolder(duplicate_member __duplicate_member)
    {
        value = __duplicate_member;
    }
    
    public void _read(InputStream __in)
    {
        value = duplicate_memberHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        duplicate_memberHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return duplicate_memberHelper.type();
    }
}
