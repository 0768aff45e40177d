/*
 * Abstract base activity. It inflates the layout that the subclass returns from getLayoutResource,
 * then looks up a toolbar, a back image and a title text in that layout. The toolbar becomes the
 * action bar with the home-up arrow turned off. Subclasses must call super.onCreate before their
 * own findViewById calls. Most helpers do nothing when their view is missing from the layout; the
 * setTitle overloads need toolbar_top to be present.
 */
package com.selmevio.insurance.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selmevio.insurance.R;

public abstract class BaseActivity extends AppCompatActivity  {

   private Toolbar toolBar;
   private ImageView imageBack;
   private TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());

        toolBar = (Toolbar) findViewById(R.id.toolbar_top);
        imageBack = findViewById(R.id.img_toolbar_back);
        textTitle = findViewById(R.id.toolbar_title);

        if (toolBar != null) {
            setSupportActionBar(toolBar);
            if (getSupportActionBar() != null) {
                setDisplayHomeEnabled(false);
            }
        }
    }

    /**
     * Called during onCreate, before any subclass field is set, so it should return a constant
     * layout id.
     */
    protected abstract int getLayoutResource();

    public void setDisplayHomeEnabled(boolean value) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(value);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Sets the title on the toolbar instead of the activity title.
        toolBar.setTitle(title);
    }

    @Override
    public void setTitle(int id) {
        toolBar.setTitle(id);
    }

    public void setToolBarTitle(String title) {
        if (textTitle!=null)
            textTitle.setText(title);
    }

    /**
     * Only shows the back image unless asked to register a listener; when registered, a tap goes
     * through onBackPressed, so subclass overrides apply.
     */
    public void showImageBack(boolean shouldRegisterListener) {
        if (imageBack != null) {
            imageBack.setVisibility(View.VISIBLE);
            if (shouldRegisterListener) {
                imageBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }
        }
    }
    public ImageView getImageBack() {
        return imageBack;
    }

    public Toolbar getToolBar() {
        return toolBar;
    }

    public void hideToolbar() {
        if (toolBar != null)
            toolBar.setVisibility(View.GONE);
    }

    public TextView getTextTitle() {
        return textTitle;
    }

}
