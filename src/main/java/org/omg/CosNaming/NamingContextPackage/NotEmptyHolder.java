/*
 * Holds a NotEmpty in a public field so it can serve as a Streamable out parameter; all
 * marshalling goes through NotEmptyHelper.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NotEmptyHolder
  implements Streamable
{
//
// IDL:omg.org/CosNaming/NamingContext/NotEmpty:1.0
//

  public NotEmpty value;


  public NotEmptyHolder()
  {
    value = new NotEmpty();
  }


  /**
   * The given exception is stored by reference, not copied.
   */
  public NotEmptyHolder(NotEmpty _arg)
  {
    value = _arg;
  }


  public void _read(InputStream in)
  {
    value = NotEmptyHelper.read(in);
  }


  public void _write(OutputStream out)
  {
    NotEmptyHelper.write(out, value);
  }


  public TypeCode  _type()
  {
    return NotEmptyHelper.type();
  }

}
