/*
 * Holds a memberIdList String[] as a mutable value for out and inout use; all marshalling and the
 * TypeCode are delegated to memberIdListHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class memberIdListHolder
    implements Streamable
{
    public String value[];
    
    /**
     * value remains null here, so _write needs it set first.
     */
    public memberIdListHolder()
    {
    }
    
    public memberIdListHolder(String __memberIdList[])
    {
        value = __memberIdList;
    }
    
    public void _read(InputStream __in)
    {
        value = memberIdListHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        memberIdListHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return memberIdListHelper.type();
    }
}
