/*
 * Streamable wrapper holding an InvalidName for out parameters and Any insertion; it forwards
 * read, write and type queries to InvalidNameHelper.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidNameHolder
  implements Streamable
{
//
// IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0
//

  public InvalidName value;


  public InvalidNameHolder()
  {
    // Defaults to a new exception so value is non-null before any read.
    value = new InvalidName();
  }


  public InvalidNameHolder(InvalidName _arg)
  {
    value = _arg;
  }


  public void _read(InputStream in)
  {
    value = InvalidNameHelper.read(in);
  }


  public void _write(OutputStream out)
  {
    InvalidNameHelper.write(out, value);
  }


  public TypeCode  _type()
  {
    return InvalidNameHelper.type();
  }

}
