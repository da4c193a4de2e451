/*
 * Shows a screen of 26 buttons and, when one is tapped, opens CategoriesActivity with a fixed
 * integer id and a Tamil category name attached as Intent extras. onCreate inflates the categories
 * layout and registers the activity itself as the one click listener for every button it finds.
 * onClick then chooses a branch by the tapped view's resource id and builds the Intent for it.
 * Apart from the context field, no state is kept between calls. Clicks reach onClick only after
 * onCreate has registered the listener, so that is the only ordering the code relies on.
 */
package com.cynevex.velaivaippu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Implementing View.OnClickListener lets setOnClickListener(this) hand all 26 buttons to one
 * onClick, which tells them apart by view id instead of using one listener object per button.
 */
public class FolderCategoriesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds a reference to this activity, set when the object is constructed, and serves as the
     * source Context for every Intent built in onClick, so it lives exactly as long as the
     * activity.
     */
    final Context context = this;
	
	/**
	 * Runs once per activity instance. After this method returns, every button present in the
	 * layout routes its taps to onClick.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity requires super.onCreate to be called first. Skipping it makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call. Until the layout is inflated, every lookup
        // below returns null, and all 26 buttons would silently stay without listeners.
        setContentView(R.layout.categories);
        // One local is reused for all 26 lookups. Overwriting it is harmless because each button
        // keeps its own listener once setOnClickListener has been called.
        Button button;
        
        button = findViewById(R.id.button1);
        // findViewById returns null when the inflated layout has no view with this id. Skipping
        // the call avoids a NullPointerException, and the matching onClick branch then simply
        // never runs.
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button2);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button3);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button4);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button5);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button6);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button7);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button8);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button9);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button10);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button11);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button12);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button13);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button14);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button15);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button16);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button17);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button18);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button19);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button20);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button21);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button22);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button23);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button24);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        button = findViewById(R.id.button25);
        if (button != null) {
        	button.setOnClickListener(this);
        }
        
        // This is the last registration. The order of the 26 blocks does not matter, because each
        // button is set up independently and the dispatch in onClick depends only on ids.
        button = findViewById(R.id.button26);
        if (button != null) {
        	button.setOnClickListener(this);
        }
    }
	
    /**
     * Compares the tapped view's id against each R.id.buttonN in turn. The first match builds and
     * starts one Intent. An id matching none of the 26 falls through every branch and does
     * nothing.
     */
    @Override
	public void onClick(View v) {
	    	// The id is read once into a final local, so all 26 comparisons test the same value
	    	// without calling getId again.
	    	final int id = v.getId();
	    	
	    	if (id == R.id.button1) {
	    		// This is an explicit Intent naming the target class, so no intent resolution
	    		// takes place. Building it outside the try is fine because the constructor does
	    		// not throw ActivityNotFoundException.
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
		        try {
		        	// Stored as an int under the key "id". A reader must use getIntExtra with this
		        	// exact key. Reading it with getStringExtra would return null, because the
		        	// stored value is not a String.
		        	cPage.putExtra("id", 26);						//Integer
		        	// Stored as a String under the key "categoryname" in the same Intent as the
		        	// id. Nothing here checks that the name and id belong together, so when
		        	// editing a branch both values must be changed together.
		        	cPage.putExtra("categoryname", "மத்திய அரசு பணிகள்");	//String
		            // startActivity throws ActivityNotFoundException when no activity matches the
		            // Intent, for example if CategoriesActivity is missing from the manifest.
		            // Catching it keeps this screen open instead of crashing.
		            startActivity(cPage);
		        } catch (ActivityNotFoundException e) {
		            // A long toast tells the user the tap failed. No Intent is retried and nothing
		            // is logged, so the failure is visible only on screen.
		            Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
		        }
	    	} else if (id == R.id.button2) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 32);						//Integer
	    			cPage.putExtra("categoryname", "தனியார் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button3) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 27);						//Integer
	    			cPage.putExtra("categoryname", "மாநில அரசு பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    		
	    	} else if (id == R.id.button4) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 53);						//Integer
	    			cPage.putExtra("categoryname", "பொறியியல் பணிகள்");
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    		
	    	} else if (id == R.id.button5) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 28);						//Integer
	    			cPage.putExtra("categoryname", "வங்கி பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    		
	    	} else if (id == R.id.button6) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			// Example: tapping button6 sends id 2 and its Tamil name. The ids do not
	    			// follow button order (button1 sends 26, button2 sends 32, button3 sends 27),
	    			// so the id for a button cannot be computed from its number and must be read
	    			// from its branch.
	    			cPage.putExtra("id", 2);							//Integer
	    			cPage.putExtra("categoryname", "டி.என்.பி.எஸ்.சி பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    		
	    	} else if (id == R.id.button7) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 136);							//Integer
	    			cPage.putExtra("categoryname", "நிர்வாக பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button8) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 77);						//Integer
	    			// Same pattern as the other branches: button8 sends id 77. Only the two extra
	    			// values change from branch to branch, while the target class and error
	    			// handling stay identical.
	    			cPage.putExtra("categoryname", "வாக்கின்ஸ்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button9) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 30);								//Integer
	    			cPage.putExtra("categoryname", "ரயில்வே பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button10) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 69);						//Integer
	    			cPage.putExtra("categoryname", "டிப்ளமோ பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button11) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 64);									//Integer
	    			cPage.putExtra("categoryname", "தகவல் தொழில்நுட்பம்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button12) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 55);								//Integer
	    			cPage.putExtra("categoryname", "ஆசிரியர் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button13) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 54);									//Integer
	    			cPage.putExtra("categoryname", "ராணுவம் காவல்துறை");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button14) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 65);							//Integer
	    			cPage.putExtra("categoryname", "சட்டப் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button15) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 137);									//Integer
	    			cPage.putExtra("categoryname", "மார்க்கெட்டிங் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button16) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 139);									//Integer
	    			// The name mixes Latin letters in parentheses with Tamil text. A String extra
	    			// carries any Unicode text unchanged, so the receiver gets exactly these
	    			// characters.
	    			cPage.putExtra("categoryname", "மனிதவளம்(HR) பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button17) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 61);						//Integer
	    			cPage.putExtra("categoryname", "மருத்துவ பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button18) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 84);							//Integer
	    			cPage.putExtra("categoryname", "கல்லூரி பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button19) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 80);									//Integer
	    			cPage.putExtra("categoryname", "அறிவியல் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button20) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 72);						//Integer
	    			cPage.putExtra("categoryname", "ஓட்டுநர் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button21) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 138);						//Integer
	    			cPage.putExtra("categoryname", "ஹோட்டல் பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button22) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 67);						//Integer
	    			cPage.putExtra("categoryname", "வேளாண்மை பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}	
	    	} else if (id == R.id.button23) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 140);									//Integer
	    			cPage.putExtra("categoryname", "அலுவலக பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button24) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 79);						//Integer
	    			// The label mixes Latin letters with Tamil text. It is passed as written, with
	    			// no translation or resource lookup, so changing the text means editing this
	    			// literal.
	    			cPage.putExtra("categoryname", "BPO பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button25) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			cPage.putExtra("id", 78);						//Integer
	    			// Like the other names, this is a hard-coded literal rather than a string
	    			// resource, so it does not change with the device locale.
	    			cPage.putExtra("categoryname", "DATA ENTRY பணிகள்");	//String
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} else if (id == R.id.button26) {
	    		Intent cPage = new Intent(context,CategoriesActivity.class);
	    		try {
	    			// The last branch sends id 71. Across all 26 branches the ids are distinct and
	    			// range from 2 to 140, so each button delivers a different id value.
	    			cPage.putExtra("id", 71);									//Integer
	    			cPage.putExtra("categoryname", "கணக்காளர் பணிகள்");	//String
	    			// The started activity is placed on top of this one. This screen is not
	    			// finished, so pressing back returns here.
	    			startActivity(cPage);
	    		} catch (ActivityNotFoundException e) {
	    			// No else follows this branch. A click from a view whose id is not one of the
	    			// 26 buttons is ignored without any message.
	    			Toast.makeText(this,"Error Opening page", Toast.LENGTH_LONG).show();
	    		}
	    	} 
    }
}
