/*
 * Click handler for TableFragment's header. It starts TimeActivity for a result with the
 * fragment's shared request code, so the chosen time comes back through
 * TableFragment.onActivityResult.
 */
package com.k.neleme.fragments;

import android.content.Intent;
import android.view.View;

import com.k.neleme.TimeActivity;

class TimeClickListener implements View.OnClickListener {
    final TableFragment fragment;

    TimeClickListener(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(fragment.getContext(), TimeActivity.class);
        fragment.startActivityForResult(intent, TableFragment.requestCode);

    }
}
