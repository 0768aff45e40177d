/*
 * Shows a PDF stored on the device. onCreate sets up a toolbar whose back arrow finishes the
 * activity, then loads into the PDFView the file whose path arrives as the "url" intent extra.
 */
package com.selmevio.insurance.Dashboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevio.insurance.ActivHealthApplication;
import com.selmevio.insurance.R;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PDFViewActivity extends AppCompatActivity {

    private TextView txtToolbarTitle;
    private ImageView imgToolbarBack;
    private PDFView pdfViewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_view);
        pdfViewer=(PDFView) findViewById(R.id.pdfViewer);
        ActivHealthApplication.getInstance().getAnalyticsClass().setCurrentScreenAnalytics(this, "PDF View Activity", null);

        txtToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        txtToolbarTitle.setText("PDF View");
        imgToolbarBack = (ImageView) findViewById(R.id.img_toolbar_back);
        imgToolbarBack.setVisibility(View.VISIBLE);
        imgToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The "url" extra is used as a local file system path, not a web address. Callers must
        // supply it, because the File constructor rejects a null path.
        File file= new File(getIntent().getStringExtra("url"));
        pdfViewer.fromFile(file).load();
    }
}
