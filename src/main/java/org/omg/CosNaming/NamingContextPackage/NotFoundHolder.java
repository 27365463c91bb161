/*
 * Streamable container for a NotFound, letting it be passed as an out parameter or placed in an
 * Any; marshalling and typing delegate to NotFoundHelper.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class NotFoundHolder
  implements Streamable
{
//
// IDL:omg.org/CosNaming/NamingContext/NotFound:1.0
//

  public NotFound value;


  public NotFoundHolder()
  {
    value = new NotFound();
  }


  public NotFoundHolder(NotFound _arg)
  {
    value = _arg;
  }


  public void _read(InputStream in)
  {
    // Reading replaces value with a new exception, discarding the previous one.
    value = NotFoundHelper.read(in);
  }


  public void _write(OutputStream out)
  {
    NotFoundHelper.write(out, value);
  }


  public TypeCode  _type()
  {
    return NotFoundHelper.type();
  }

}
