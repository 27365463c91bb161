/*
 * Mutable Streamable box around a CannotProceed, used for out parameters and Any insertion; every
 * stream and type operation defers to CannotProceedHelper.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CannotProceedHolder
  implements Streamable
{
//
// IDL:omg.org/CosNaming/NamingContext/CannotProceed:1.0
//

  public CannotProceed value;


  public CannotProceedHolder()
  {
    value = new CannotProceed();
  }


  public CannotProceedHolder(CannotProceed _arg)
  {
    value = _arg;
  }


  public void _read(InputStream in)
  {
    // Replaces the held value with a newly read exception rather than filling in the existing one.
    value = CannotProceedHelper.read(in);
  }


  public void _write(OutputStream out)
  {
    CannotProceedHelper.write(out, value);
  }


  public TypeCode  _type()
  {
    return CannotProceedHelper.type();
  }

}
