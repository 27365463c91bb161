/*
 * Implements the membership operations common to object groups by storing each member as a binding
 * in the group's own naming context, with the member id converted to a name by NSConverter. pick
 * is left to subclasses. A duplicate id raises duplicate_member and an unknown id raises
 * no_such_member. Any other naming exception prints a message and exits the process.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb.CosNaming.NSConverter;

import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public abstract class ObjectGroup_impl extends _ObjectGroupImplBase {

	/**
	 * Group id and the naming context that holds its members; the factory reads both directly when
	 * tearing a group down.
	 */
	String  m_id			= null;
	NamingContext m_context	= null;

	public String id(){
		return m_id;
	}

   	public void addMember(member mem ) throws duplicate_member{

   		NameComponent[] ns = NSConverter.string_to_name(mem.id); 

   		try{
			m_context.bind(ns,mem.obj);
	   	}
		catch(AlreadyBound ab){
			throw new duplicate_member();
	   	}
		catch(NotFound nf){
			System.out.println("Error: NotFound exception was caught"); 
			System.exit(1); 
	   	}
		catch(InvalidName in){
			System.out.println("Error: invalidname exception was caught"); 
			System.exit(1); 
	   	}
		catch(CannotProceed cp){
			System.out.println("Error: cannotproceed exception was caught"); 
			System.exit(1); 
	   	}

	}

	public void removeMember(String id) throws no_such_member{
        NameComponent[] name= NSConverter.string_to_name(id);
       	try{
			m_context.unbind(name);
     	}
     	catch(NotFound nf){
			throw new no_such_member();
        }
		catch(InvalidName in){
			System.out.println("Error: InvalidName exception was caught"); 
			System.exit(1); 
	   }
		catch(CannotProceed cp){
			System.out.println("Error: CannotProceed exception was caught"); 
			System.exit(1); 
	   	}
	}

	public org.omg.CORBA.Object getMember(String id) throws no_such_member{

		NameComponent[] name;
		name = NSConverter.string_to_name(id);

		org.omg.CORBA.Object grp = null;
		 try{
        		grp = m_context.resolve(name);
       }
       catch(NotFound nf){
            throw new no_such_member();
       }
	   catch(CannotProceed nf){
            		System.out.println("Error: CannotProceed exception was caught"); 
                    System.exit(1); 
        		}
      catch(InvalidName nf){
            	System.out.println("Error: InvalidName exception was caught"); 
                System.exit(1); 
        }
	return grp;
	}


	/**
	 * Only one batch of at most 1024 bindings is read before the iterator is destroyed, and each
	 * binding name is converted back to a string id.
	 */
	public String[] members(){
		BindingListHolder bl = new BindingListHolder();
		BindingIteratorHolder bi = new BindingIteratorHolder();   

       		m_context.list(1024, bl, bi);
       		if (bi.value != null) bi.value.destroy();

		int length  = bl.value.length;
		String[] memberIds = new String[length];
		for(int i= 0; i < length; i++){
			memberIds[i] = NSConverter.name_to_string(bl.value[i].binding_name);
    	}
		return  memberIds;
	}

    /**
     * Unbinds every member that members() returns, ignoring ids removed in the meantime. It does
     * not remove the group's own context or its binding in the factory, and members beyond the
     * first 1024 remain.
     */
    public void destroy(){

		String[] memberIds = members();
		for(int i= 0; i < memberIds.length; i++)  {
	   		try{
				removeMember(memberIds[i]);
                }
            catch(no_such_member nsm){}
		}
	}

}
