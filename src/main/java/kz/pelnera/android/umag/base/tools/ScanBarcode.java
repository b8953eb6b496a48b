/*
 * Adds a barcode button to a SearchView. onCreateButton inflates it into the search bar, and
 * setupScanButton wires clicks to showCameraScanner, a no-op by default. Implementers supply the
 * LayoutInflater.
 */
package kz.pelnera.android.umag.base.tools;

import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.button.MaterialButton;

import kz.pelnera.android.umag.R;

/**
 * Общий код для функции сканнера штрих кодов в {@link androidx.appcompat.widget.SearchView}
 */
public interface ScanBarcode {

    default MaterialButton setupScanButton(final SearchView searchView) {
        MaterialButton imageView = onCreateButton(searchView);
        imageView.setOnClickListener(view -> showCameraScanner());
        return imageView;
    }

    default MaterialButton onCreateButton(final SearchView searchView) {
        // With a root given, inflate attaches the layout and returns the root, so findViewById is
        // needed to reach the button.
        return getLayoutInflater()
                .inflate(R.layout.image_view_scan_barcode, searchView.findViewById(R.id.search_bar))
                .findViewById(R.id.scan_barcode);
    }

    LayoutInflater getLayoutInflater();


    default void showCameraScanner() {

    }
}
