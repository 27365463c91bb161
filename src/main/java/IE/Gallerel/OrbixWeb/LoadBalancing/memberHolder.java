/*
 * Wraps one member as a mutable value for out and inout use; marshalling and the TypeCode come
 * from memberHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class memberHolder
    implements Streamable
{
    public member value;
    
    public memberHolder()
    {
        // Starts with an empty member whose obj and id are both null.
        value = new member();
    }
    
    public memberHolder(member __member)
    {
        value = __member;
    }
    
    public void _read(InputStream __in)
    {
        value = memberHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        memberHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return memberHelper.type();
    }
}
