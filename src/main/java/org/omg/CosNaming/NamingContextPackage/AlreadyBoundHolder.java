/*
 * Wraps an AlreadyBound in a mutable Streamable so it can be passed as an out parameter or
 * inserted into an Any; reading, writing and typing all delegate to AlreadyBoundHelper.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlreadyBoundHolder
  implements Streamable
{
//
// IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0
//

  public AlreadyBound value;


  public AlreadyBoundHolder()
  {
    // The no-argument form starts with a fresh exception rather than null.
    value = new AlreadyBound();
  }


  public AlreadyBoundHolder(AlreadyBound _arg)
  {
    value = _arg;
  }


  public void _read(InputStream in)
  {
    value = AlreadyBoundHelper.read(in);
  }


  public void _write(OutputStream out)
  {
    AlreadyBoundHelper.write(out, value);
  }


  public TypeCode  _type()
  {
    return AlreadyBoundHelper.type();
  }

}
