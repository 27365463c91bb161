/*
 * Carries a String[] groupList as a mutable value for out and inout use, delegating marshalling
 * and the TypeCode to groupListHelper.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class groupListHolder
    implements Streamable
{
    public String value[];
    
    /**
     * Leaves value null; calling _write before setting it fails on the array length.
     */
    public groupListHolder()
    {
    }
    
    public groupListHolder(String __groupList[])
    {
        value = __groupList;
    }
    
    public void _read(InputStream __in)
    {
        value = groupListHelper.read(__in);
    }
    
    public void _write(OutputStream __out)
    {
        groupListHelper.write(__out, value);
    }
    
    public TypeCode _type()
    {
        return groupListHelper.type();
    }
}
