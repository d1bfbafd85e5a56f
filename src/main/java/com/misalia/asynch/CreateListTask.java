/*
 * Turns a JSON crime list into a table for the list screen. The background step parses the text
 * with Gson and builds a TableLayout with one row per crime, each row holding an icon and a
 * description. The UI-thread step then hides the progress views and either attaches the table or
 * shows the no-crime text. Both steps work through the static views and activity held by
 * ListViewActivity, so those must be set before the task runs.
 */
package com.misalia.asynch;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misalia.model.Crime;
import com.misalia.model.CrimeContainer;
import com.misalia.spotcrimemobile.ListViewActivity;
import com.misalia.spotcrimemobile.R;
import com.misalia.utils.MyDialog;

public class CreateListTask extends AsyncTask<String,Integer,TableLayout> {
	
	
/**
 * params[0] must be the JSON response text; only that first argument is read.
 */
protected TableLayout doInBackground(String...params) {
		
	// Get list of crimes from response
	CrimeContainer container = new Gson().fromJson(params[0], CrimeContainer.class);
	// An empty crime array returns null rather than an empty table, and onPostExecute takes null
	// as the signal to show the no-crime text.
	if(container.getCrimes().length>=1) {
		Crime[] crimes = container.getCrimes();
		int max = crimes.length;
		TableLayout tableLayout = new TableLayout(ListViewActivity.listViewActivity);
		TableLayout.LayoutParams tabParms = new TableLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT); 
		TableRow.LayoutParams rowParms = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT); 
		tableLayout.setLayoutParams(tabParms);
		// Each crime becomes exactly one row, in the order the array gives them.
		for(int i=0;i<max;i++) {
			
			TableRow row = new TableRow(ListViewActivity.listViewActivity);
			row.setLayoutParams(rowParms);
			ImageView imgView = new ImageView(ListViewActivity.listViewActivity);
			TextView textView = new TextView(ListViewActivity.listViewActivity);
			Crime crime = crimes[i];
			// For example, type "Theft", date D and address A produce the text "Theft on D at A".
			String text = crime.getType() + " on "+crime.getDate()+" at "+crime.getAddress();
			textView.setText(text);
			// The icon is chosen by a case-insensitive match on the type against eight known
			// names, so "THEFT" gets the theft drawable, while an unmatched type such as "Fraud"
			// falls through to the other drawable.
			if(crime.getType().equalsIgnoreCase("Arrest")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.arrest));
			} else if(crime.getType().equalsIgnoreCase("Arson")){
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.arson));
			} else if(crime.getType().equalsIgnoreCase("Assault")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.assault));
			} else if(crime.getType().equalsIgnoreCase("Robbery")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.robbery));
			} else if(crime.getType().equalsIgnoreCase("Shooting")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.shooting));
			} else if(crime.getType().equalsIgnoreCase("Theft")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.theft));
			} else if(crime.getType().equalsIgnoreCase("Burglary")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.burglary));
			} else if(crime.getType().equalsIgnoreCase("Vandalism")) {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.vandalism));
			} else {
				imgView.setImageDrawable(ListViewActivity.listViewActivity.getResources().getDrawable(R.drawable.other));
			}
			// The image is added before the text, so the icon sits in the first column.
			row.addView(imgView);
			row.addView(textView);
			tableLayout.addView(row);
			
			}
		return tableLayout;
	} else {
		return null;
	}
	
}
/**
 * Runs on the UI thread with the table built in the background, or with null when there were no
 * crimes.
 */
protected void onPostExecute(TableLayout layout) {
	
	// Any exception during the view updates is printed and shown as the general list error dialog.
	try{
		ListViewActivity.progressBarList.setVisibility(View.GONE);
		ListViewActivity.progressTextList.setVisibility(View.GONE);
		if(layout!=null) {
			ListViewActivity.scrollView.setVisibility(View.VISIBLE);
			LinearLayout linLayoutTable = (LinearLayout) ListViewActivity.listViewActivity.findViewById(R.id.listView);
			// The table is appended to the listView container, and views already in that container
			// are not removed first.
			linLayoutTable.addView(layout);
		} else {
			TextView noListText = (TextView) ListViewActivity.listViewActivity.findViewById(R.id.listNoCrime);
			noListText.setVisibility(View.VISIBLE);
		}
		
	} catch (Exception e) {
		e.printStackTrace();
		MyDialog.generalErrorDialogList();
	}
}

}
