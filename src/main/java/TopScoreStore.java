import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Holds a single top-score string, stored with writeUTF as record 1 of the record store
 * "topscore".
 */
final class TopScoreStore
{
	private TopScoreStore()
	{
	}
	
	//Create the store
	static RecordStore store = null;
	
	//Create a flag to identify if the top score has been loaded from the store
	static boolean loaded = false;
	
	//Create the top score
	static String topScoreText;

	/**
	 * On an empty store this becomes the first record, so it gets ID 1, which the later
	 * setRecord(1, ...) calls rely on.
	 */
	private static final void writeDefaultRecord() 
	{
		//Create the output stream
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		//Create the data output stream
		DataOutputStream dos = new DataOutputStream(baos);

		//Create the record to store
		byte[] r;

		try 
		{
			try 
			{
				//Write the score to the record, which is also the top score until one is saved
				topScoreText = "A@0/B*0~C^0(D)0!E#0%F&0";
				dos.writeUTF(topScoreText);

				//Extract the data from the output stream
				r = baos.toByteArray();

				//Close the data output stream
				dos.close();
			}
			catch(IOException ioe) 
			{
				System.out.println(ioe);
				// Turns a stream failure into a RecordStoreException so that one handler closes
				// the store.
				throw new RecordStoreException();
			}

			//Add a new record to the store
			store.addRecord(r, 0, r.length);
		} 
		catch(RecordStoreException rse) 
		{
			closeStore();
			System.out.println(rse);
		}
	}

	/**
	 * Opens the store, creating it if needed, and leaves it open; the caller must call closeStore.
	 * Once loaded is true, it still opens the store but reads nothing.
	 */
	static final void openStore() 
	{
		try
		{	
			//Open the record store
			store = RecordStore.openRecordStore("topscore", true);					
		
			//If the top score has already been loaded		
			if(loaded)
			{	
				//Leave this method now
				return;
			}

			//If the store is empty, write the default record
			if(store.getNumRecords() == 0)
				writeDefaultRecord();
			else
			{
				//Create a byte array to contain the returned record data
				byte[] recByte;

				//Retrieve the top score from within the store
				if((recByte = store.getRecord(1)) != null)
				{
					// A read failure is swallowed, and loaded still becomes true, so no further
					// read is attempted.
					try 
					{
						// Create the byte array input stream
						ByteArrayInputStream bais = new ByteArrayInputStream(recByte);						

						//Create the datainput stream
						DataInputStream dis = new DataInputStream(bais);

						//Read the top score string record
						topScoreText = dis.readUTF();

						//Close the data input stream
						dis.close();
						
						//If the score record is empty
						if(topScoreText.equals(""))
						{
							//Use the default top score
							topScoreText = "A@0/B*0~C^0(D)0!E#0%F&0";
							
							//Save the default top score
							saveScore(topScoreText);
						}
					}
					catch(IOException ioe) {}
				}
			}

			//Flag that the scores have been loaded
			loaded = true;
		} 
		catch(RecordStoreException rse) 
		{
			System.out.println(rse);
		}
	}
	
	static final void closeStore()
	{
	    // closeStore may be called repeatedly. store is set to null even if closing throws, which
	    // makes saveScore reopen the store next time.
	    if(store != null)
	    {
	      try
	      {
	        store.closeRecordStore();					
	      }
	      catch (RecordStoreException e) {}
	      	
	      store = null;
	    }
	}

	/**
	 * If the store is closed, this opens it, writes, and closes it again; if it is already open,
	 * it writes and leaves it open. topScoreText is updated even when the write fails.
	 */
	static final void saveScore(String _topScoreText)
	{
		try 
		{			
			byte[] recB;

			try 
			{
				//Create the output stream
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				//Create the data output stream
				DataOutputStream dos = new DataOutputStream(baos);

				//Write the score to the record
				dos.writeUTF(_topScoreText);

				//Extract the data from the output stream
				recB = baos.toByteArray();

				//Close the data output stream
				dos.close();
			}
			catch(IOException ioe) 
			{
				throw new RecordStoreException();
			}					

			//If the store is not already open
			if(store == null)
			{
				//Open the record store 						
				openStore();					

				//Write the new record to the record store, if it could be opened
				if(store != null)
					store.setRecord(1, recB, 0, recB.length);						

				//Close the record store now
				closeStore();					
			}
			else
				//Write the new record to the record store
				store.setRecord(1, recB, 0, recB.length);						
		} 
		catch (RecordStoreException rse)
		{				
		}

		//Update the top score string
		topScoreText = _topScoreText;	
	}

	/**
	 * The store is read only until loaded is set; after that the cached text is returned.
	 */
	static final String getScore()
	{
		//If the top score has not yet been loaded
		if(!loaded)
		{
			//Open the record store
			openStore();
			
			//Close the record store now
			closeStore();
		}
		
		//Return the fetched top score string
		return topScoreText;
	}	
}
