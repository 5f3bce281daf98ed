/*
 * Installs a font provider package in the Robolectric package manager and checks the result code a
 * font request gets back for each outcome. The provider treats its first selection argument as the
 * outcome. For "none" it returns an empty cursor; otherwise it returns one font row whose
 * result_code is that argument parsed as an int. The tests choose the outcome through the query
 * string. fetch runs a FontRequestCallable with either the installed certificate or a different
 * one. An authority that is not installed goes through FontLoader.fetchFont.
 */
package com.quanelin.myframe.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.core.provider.FontRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fonts.FontLoader;
import app.fonts.FontRequestCallable;
import app.fonts.FontResult;

/** Font requests to a font provider: each outcome's code. */
@RunWith(RobolectricTestRunner.class)
public class FontTest {
    /**
     * Signature bytes of the installed package; a request carrying these bytes matches it, and any
     * others do not.
     */
    private static final byte[] CERT = {1, 2, 3};

    /** A font provider answering every query with one font of the result code the query names. */
    public static final class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The columns of a font-provider row; of these, only result_code changes with the
            // query.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "file_id", "font_ttc_index",
                    "font_variation_settings", "font_weight", "font_italic", "result_code"});
            if (!args[0].equals("none")) {
                // Id 1, file id 1, ttc index 0, no variation settings, weight 400, not italic,
                // then the parsed code. An argument that is neither "none" nor a number would
                // throw NumberFormatException here.
                cursor.addRow(new Object[] {1, 1, 0, null, 400, 0, Integer.parseInt(args[0])});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries; the write operations return nothing and change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void installProvider() {
        // The package carries the signature and declares the provider, so a lookup by authority
        // finds it and has certificates to compare.
        PackageInfo info = new PackageInfo();
        info.packageName = "fonts.test";
        info.signatures = new Signature[] {new Signature(CERT)};
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts.test";
        provider.packageName = "fonts.test";
        provider.name = Provider.class.getName();
        info.providers = new ProviderInfo[] {provider};
        // The shadow package manager registers the package. setupContentProvider then creates the
        // provider under the authority so that queries reach it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Robolectric.setupContentProvider(Provider.class, "fonts.test");
    }

    private static FontResult fetch(String name, String query, byte[] cert) {
        // Authority and package are both fonts.test, and the certificate list holds one set
        // containing one certificate.
        FontRequest request = new FontRequest("fonts.test", "fonts.test", query, List.of(List.of(cert)));
        // The two zeros are passed as given, and call's result is cast to FontResult.
        return (FontResult) new FontRequestCallable(name, RuntimeEnvironment.getApplication(), request, 0, 0).call();
    }

    @Test
    public void codesOfEachOutcome() {
        // An empty cursor gives code 1.
        assertEquals(1, fetch("a", "none", CERT).resultCode);
        // A row code of 2 comes back unchanged.
        assertEquals(2, fetch("b", "2", CERT).resultCode);
        // A row code of -1 is not passed through; it is reported as -3.
        assertEquals(-3, fetch("c", "-1", CERT).resultCode);
        // A certificate that does not match the installed signature gives -2, although the row
        // code would be 0.
        assertEquals(-2, fetch("d", "0", new byte[] {9}).resultCode);
        FontRequest missing = new FontRequest("fonts.none", "fonts.none", "x", List.of(List.of(CERT)));
        // An authority that no installed package declares gives -1.
        assertEquals(-1, FontLoader.fetchFont("e", RuntimeEnvironment.getApplication(), missing, 0).resultCode);
    }
}
