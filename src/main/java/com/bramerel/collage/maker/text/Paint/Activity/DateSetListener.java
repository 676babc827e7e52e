/*
 * Receives the date chosen in Select_Sign's shared picker and writes it, formatted with that
 * activity's dateFormat, into its birth or expiry field.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final Select_Sign signAct;

    DateSetListener(Select_Sign sign) {
        signAct = sign;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, monthOfYear, dayOfMonth);
        // The tapped field sets dateTarget before the picker opens. A value of 2 fills expiry,
        // while 1 and any other value, including the initial 0, fill birth.
        if(signAct.dateTarget == 1)
        signAct.birthDateText.setText(signAct.dateFormat.format(newDate.getTime()));
        else if(signAct.dateTarget == 2)
        signAct.expiryDateText.setText(signAct.dateFormat.format(newDate.getTime()));
        else
        signAct.birthDateText.setText(signAct.dateFormat.format(newDate.getTime()));
    }
}
