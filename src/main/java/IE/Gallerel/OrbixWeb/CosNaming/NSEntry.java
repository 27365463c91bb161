package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * One stored binding, with fields in the order that getEntry writes them.
 */
public class NSEntry {
  /**
   * the id item to store, restore or get from the Naming Service
   */
  public String m_id = null;

  /**
   * the kind item to store, restore or get from the Naming Service
   */
  public String m_kind = null;

  /**
   * the binding type to store, restore or get from the Naming Service
   */
  public int m_bindingType;

  /**
   * the stringified IOR to store, restore or get from the Naming Service
   */
  public String m_objectRef = null;

  /**
   * the reference count item to store, restore or get from the Naming Service
   */
  public int m_refCount = 0;

  /**
   * the file text marker for the transaction if this entry has come from a transaction
   */
  public String myMarker = null;

  /**
   * the file position of this entry
   */
  public long m_filePosition = 0L;

  /**
   * method used to create a new instance of the NSEntry class
   */
  public NSEntry(org.omg.CosNaming.NameComponent[] nc, int btype, String ior, int refCount, String marker){
    m_objectRef = ior;
    m_bindingType = btype;
    // Only the first name component is used. An empty array throws here.
    m_id = nc[0].id;
    String k = nc[0].kind;
    // if the kind contains the string "null-kind" parse it out and set the kind to an empty string
    if(k.equals("null-kind"))
      m_kind = "";
    else
      m_kind = k;
    m_refCount = refCount;
    // the marker of the transaction is stored with each entry that is created
    myMarker = marker;

  }//NSEntry

  /**
   * method used to return a entry, in name format to be written to file
   */
  public String getEntry(){
    String kind;
    if(m_kind.equals("")){
      // An empty kind is written as "null-kind" so the field between separators is never empty,
      // and the constructor maps it back. As a result, a kind that really is "null-kind" reads
      // back as empty.
      kind = "null-kind";
    }else{
      kind = m_kind;
    }
    // For id a, empty kind, type 1, refCount 2 and marker m, this writes
    // "a**null-kind**1**<ior>**2**m**". A null marker is written as "null".
    return  m_id+"**"+kind+"**"+m_bindingType+"**"+m_objectRef+"**"+m_refCount+"**"+myMarker+"**";
  }


  /**
   * method getObject to return object reference for the calling object
   */
  public final org.omg.CORBA.Object getObject() throws org.omg.CORBA.SystemException{
    return _CORBA.Orbix.string_to_object(m_objectRef);
  }


  /**
   * method getBinding to convert the entry held in the NamingEntry object to a binging data struct
   */
  public org.omg.CosNaming.Binding getBinding(){
    org.omg.CosNaming.Binding ret;
    org.omg.CosNaming.NameComponent nlist[] = new org.omg.CosNaming.NameComponent[1];
    nlist[0] = new org.omg.CosNaming.NameComponent(m_id,m_kind);
    ret = null;
    // Any binding type other than ncontext is reported as nobject.
    if(m_bindingType ==  org.omg.CosNaming.BindingType._ncontext ){
      ret = new org.omg.CosNaming.Binding(nlist, org.omg.CosNaming.BindingType.ncontext);
    }else{
      ret = new org.omg.CosNaming.Binding(nlist, org.omg.CosNaming.BindingType.nobject);
    }
    return ret;
  }

} //end class
