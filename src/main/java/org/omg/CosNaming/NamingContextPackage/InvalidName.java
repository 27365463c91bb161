/*
 * Field-free user exception whose only added behaviour is cloning.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.UserException;

public final class InvalidName
  extends UserException  implements Cloneable
{
//
// IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0
//


  public Object clone()
  {
    // Implementing Cloneable keeps this catch from firing; otherwise it becomes an Error.
    try { return super.clone(); } catch(CloneNotSupportedException e) 
    {  throw new Error( e.getMessage() ); }
  }

}
