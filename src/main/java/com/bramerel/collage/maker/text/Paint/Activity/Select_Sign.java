/*
 * Form screen collecting card details: name, surname, height, eye color, two dates from one shared
 * DatePickerDialog, a gender radio group, a photo via ImagePickerActivity and a signature via
 * DrawAct. The other screens report back through statics, CardInfo.photo and
 * DrawAct.signatureBitmap, which onResume shows when signReturned is set. Done copies all fields
 * into CardInfo's statics and validates them in a fixed order. If all pass, it opens
 * StickerActivityPath1 and tries an interstitial, which AdClosedListener reloads after each close.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alrolix.funnyjoke.ImagePickerActivity;
import com.alrolix.funnyjoke.R;
import com.alrolix.funnyjoke.StickerActivityPath1;
import com.alrolix.funnyjoke.CardInfo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Select_Sign extends Activity implements View.OnClickListener{
	
		/**
		 * These four are the same views as nameText, surnameText, heightText and eyeColorText,
		 * found by the same IDs; Done reads through the TextView fields.
		 */
		EditText nameEdit;
		EditText surnameEdit;
		EditText heightEdit;
		EditText eyeColorEdit;
		
		/**
		 * DrawAct.saveSignature sets this and nothing here resets it, so after one saved signature
		 * every later onResume refreshes the previews.
		 */
		public static Boolean signReturned = false;
		private Button doneButton;
		
		private ImageView chooseImage,signatureImage,clearSignatureImage;
		/**
		 * Package-private so that DateSetListener can write the picked date into these fields.
		 */
		TextView birthDateText,expiryDateText;
		private TextView nameText,surnameText,heightText,eyeColorText;
		private RadioGroup sexGroup;
		private RadioButton selectedSex;
		private DatePickerDialog datePicker;
		/**
		 * Shared with DateSetListener; set in onCreate to yyyy-MM-dd with Locale.US.
		 */
		SimpleDateFormat dateFormat;
		private NativeExpressAdView adView;
		/**
		 * Tells DateSetListener which field the next picked date fills: 1 for birth, 2 for expiry.
		 */
		int dateTarget = 0;
		private InterstitialAd interstitialAd;
		/**
		 * Opens on today's date, and one dialog serves both date fields.
		 */
		private void createDatePicker(){
		    Calendar calendar = Calendar.getInstance();
		    datePicker = new DatePickerDialog(this, new DateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}

		
		/**
		 * Shows the ad only when it is fully loaded; otherwise it starts a load, and nothing
		 * appears this time.
		 */
		private void showInterstitial() {
	        if (interstitialAd != null && interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        }
	        else{
	            loadInterstitial();
	        }
	    }
	    
	    /**
	     * Needs interstitialAd to exist, as onCreate ensures before its first call. It skips when
	     * an ad is already loaded, so a ready ad is not replaced.
	     */
	    final void loadInterstitial() {
	        if (!interstitialAd.isLoaded()) {
	            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	            interstitialAd.loadAd(adRequest);
	        }
	    }
		@Override
		public void onClick(View view) 
		{
			switch (view.getId()) 
			{
			case R.id.imgchooseimage:
                startActivity(new Intent(Select_Sign.this, ImagePickerActivity.class));
				break;

			case R.id.imgsignature:
				
				// Started without expecting a result, because DrawAct reports back through static
				// fields read in onResume.
				Intent intent = new Intent(Select_Sign.this,DrawAct.class);
				startActivity(intent);
				break;
			// Clears the preview and the signature, so Done asks for a new one.
			case R.id.imgclosesignature:
				signatureImage.setImageBitmap(null);
				DrawAct.signatureBitmap = null;
				break;
				
			case R.id.editTextDateofBirth:
				// dateTarget is set before show, so the shared listener knows which field to fill.
				dateTarget = 1;
				datePicker.show();
				break;
				
			case R.id.editTextDateofExpiry:
				dateTarget = 2;
				datePicker.show();
				break;

			case R.id.btnDone:
				// All values are copied into CardInfo before validation, so the statics hold the
				// partial entry even when a check fails.
				CardInfo.name = nameText.getText().toString();
				CardInfo.surname = surnameText.getText().toString();
				CardInfo.birthDate = birthDateText.getText().toString();
				
				selectedSex = (RadioButton)findViewById(sexGroup.getCheckedRadioButtonId());
				// no gender chosen yet leaves the value empty so the check below reports it
				CardInfo.gender = selectedSex != null ? selectedSex.getText().toString() : "";
				CardInfo.expiryDate = expiryDateText.getText().toString();
				CardInfo.height = heightText.getText().toString();
				CardInfo.eyeColor = eyeColorText.getText().toString();

				// Checks run photo, signature, then the text fields in order, and only the first
				// missing item is reported. The length test rejects only empty strings, so
				// whitespace passes.
				if(CardInfo.photo==null)
				Toast.makeText(getApplicationContext(), "Please Select Image First", Toast.LENGTH_SHORT).show();
				else if(DrawAct.signatureBitmap==null)
				Toast.makeText(getApplicationContext(), "Please do Signature First", Toast.LENGTH_SHORT).show();
				else if(CardInfo.name.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Enter Name First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.surname.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Enter Surname First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.birthDate.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Select Date of Birth First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.gender.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Select Gender First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.expiryDate.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Select Date of Expiry First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.height.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Enter Height First",Toast.LENGTH_SHORT).show();
				else if(CardInfo.eyeColor.length()<=0)
				Toast.makeText(getApplicationContext(),"Please Enter Eye Color First",Toast.LENGTH_SHORT).show();
				else 
				{
					startActivity(new Intent(Select_Sign.this, StickerActivityPath1.class));
					showInterstitial();
				}
				break;

			default:
				break;
			}
		}		
		
		/**
		 * CutPasteId is suppressed because the same IDs are looked up twice into different fields.
		 */
		@SuppressLint("CutPasteId")
		@Override
		protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main_sign);
			
			interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
	        interstitialAd.setAdListener(new AdClosedListener(this));
	        // Loading starts at once, so an ad may be ready by the time Done succeeds.
	        loadInterstitial();
	        
	        try {
	            // Offline, the native ad's height is set to zero so it takes no space, and any
	            // exception is ignored so the form still loads.
	            if (CardInfo.isNetworkAvailable(getApplicationContext())) {
	                adView = (NativeExpressAdView) findViewById(R.id.native_medium);
	                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
	                adView.loadAd(adRequest);
	            } else {
	                adView = (NativeExpressAdView) findViewById(R.id.native_medium);
	                adView.getLayoutParams().height = 0;
	            }
	        	} catch (Exception e) {
	        }
			
			nameEdit = (EditText)findViewById(R.id.editTextName);
			surnameEdit = (EditText)findViewById(R.id.editTextSurName);
			heightEdit = (EditText)findViewById(R.id.editTextHeight);
			eyeColorEdit = (EditText)findViewById(R.id.editTextEyeColor);
			
			doneButton = (Button)findViewById(R.id.btnDone);
			doneButton.setOnClickListener(this);
			
			signatureImage = (ImageView)findViewById(R.id.imgsignature);
	        signatureImage.setOnClickListener(this);
	        
	        clearSignatureImage = (ImageView)findViewById(R.id.imgclosesignature);
	        clearSignatureImage.setOnClickListener(this);
	        
	        chooseImage = (ImageView)findViewById(R.id.imgchooseimage);
	        chooseImage.setOnClickListener(this);
	        
	        birthDateText = (TextView)findViewById(R.id.editTextDateofBirth);
	        birthDateText.setOnClickListener(this);
	        
	        expiryDateText =  (TextView)findViewById(R.id.editTextDateofExpiry);
	        expiryDateText.setOnClickListener(this);
	        
	        nameText = (TextView)findViewById(R.id.editTextName);
	        surnameText = (TextView)findViewById(R.id.editTextSurName);
	        heightText = (TextView)findViewById(R.id.editTextHeight);
	        eyeColorText = (TextView)findViewById(R.id.editTextEyeColor);
	        
	        // Shows a signature kept from an earlier DrawAct run, or an empty preview when the
	        // field is null.
	        signatureImage.setImageBitmap(DrawAct.signatureBitmap);
	        
	        dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
	        createDatePicker();
	        
	        // Read only when Done is pressed, and no default selection is set here.
	        sexGroup = (RadioGroup)findViewById(R.id.radioSex);
			
		}
		
		 @Override
		    protected void onDestroy() {
		        System.gc();
		        try {
		            if (adView != null) {
		                adView.destroy();
		            }
		        } catch (Exception e) {
		        }

		        super.onDestroy();
		    }

		    @Override
		    public void onPause() {
		        try {
		            if (adView != null) {
		                adView.pause();
		            }
		        } catch (Exception e) {
		        }

		        super.onPause();
		    }

		    @Override
		    protected void onResume() {
		        super.onResume();
		        // Both previews refresh only while signReturned is true, so a photo is not redrawn
		        // here before DrawAct has saved once.
		        if (signReturned) {
		        	if(CardInfo.photo!=null)
		        		chooseImage.setImageBitmap(CardInfo.photo);
		        	if(DrawAct.signatureBitmap!=null)
		            signatureImage.setImageBitmap(DrawAct.signatureBitmap);
		        }
		        try {
		            if (adView != null) {
		                adView.resume();
		            }
		        } catch (Exception e) {
		        }

		    }
}
