/*
 * Hosts a sequence of onboarding pages passed as a serialized list through newInstance.
 * onCreateView reads the list, builds the title, description and content icon in code, and adds
 * one bottom icon per page. It then attaches a GestureDetector to the root. Flings go through
 * toggleContent, which moves activeIndex or calls the right-out listener, and showPage repaints
 * everything for activeIndex.
 */
package com.selmevio.insurance.onboarding;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selmevio.insurance.databinding.OnboardingMainLayoutBinding;
import com.selmevio.insurance.databinding.OnboardingTextContentLayoutBinding;
import com.selmevio.insurance.onboarding.listeners.PaperOnboardingOnRightOutListener;

import java.util.ArrayList;

/**
 * Shows the onboarding pages one at a time; a swipe to the left goes on, to the right goes back,
 * and a swipe on past the last page calls the right-out listener.
 */
public class PaperOnboardingFragment extends Fragment {

    private static final String ELEMENTS_PARAM = "elements";

    /**
     * Empty until the arguments are read; with no arguments the icon loop adds nothing and
     * showPage returns early.
     */
    private ArrayList<PaperOnboardingPage> elements = new ArrayList<>();
    /**
     * Kept within 0 to size - 1 by toggleContent. It is not reset in onCreateView, so it persists
     * across view recreation while the fragment instance lives.
     */
    private int activeIndex = 0;
    private OnboardingMainLayoutBinding binding;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView contentIcon;
    private PaperOnboardingOnRightOutListener onRightOutListener;

    public static PaperOnboardingFragment newInstance(ArrayList<PaperOnboardingPage> elements) {
        PaperOnboardingFragment fragment = new PaperOnboardingFragment();
        Bundle args = new Bundle();
        // The list can go in a Bundle because PaperOnboardingPage implements Serializable.
        args.putSerializable(ELEMENTS_PARAM, elements);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            elements = (ArrayList<PaperOnboardingPage>) getArguments().getSerializable(ELEMENTS_PARAM);
        }
        binding = OnboardingMainLayoutBinding.inflate(inflater, container, false);
        LinearLayout textContent = OnboardingTextContentLayoutBinding.inflate(inflater, binding.onboardingContentTextContainer, true).getRoot();
        textContent.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getContext());
        descriptionView = new TextView(getContext());
        textContent.addView(titleView);
        textContent.addView(descriptionView);
        contentIcon = new ImageView(getContext());
        binding.onboardingContentIconContainer.addView(contentIcon);
        // Icons are added in page order, so child i of the icon container belongs to page i;
        // showPage relies on that pairing.
        for (PaperOnboardingPage page : elements) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(page.getBottomBarIconRes());
            binding.onboardingPagerIconsContainer.addView(icon);
        }
        GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                // Only the sign of the horizontal velocity counts. A velocity of -1200 moves
                // forward, and zero or any positive value moves back, even for a mostly vertical
                // fling.
                if (velocityX < 0) {
                    toggleContent(activeIndex + 1);
                } else {
                    toggleContent(activeIndex - 1);
                }
                return true;
            }
        });
        binding.getRoot().setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        showPage();
        return binding.getRoot();
    }

    private void toggleContent(int newIndex) {
        // With 3 pages, a forward fling from index 2 asks for 3 and calls onRightOut without
        // moving. A back fling from 0 asks for -1 and is ignored.
        if (newIndex >= elements.size()) {
            if (onRightOutListener != null) onRightOutListener.onRightOut();
        } else if (newIndex >= 0) {
            activeIndex = newIndex;
            showPage();
        }
    }

    private void showPage() {
        if (elements.isEmpty()) return;
        PaperOnboardingPage page = elements.get(activeIndex);
        binding.onboardingBackgroundContainer.setBackgroundColor(page.getBgColor());
        titleView.setText(page.getTitleText());
        descriptionView.setText(page.getDescriptionText());
        contentIcon.setImageResource(page.getContentIconRes());
        for (int i = 0; i < binding.onboardingPagerIconsContainer.getChildCount(); i++) {
            // The active page's icon is opaque; the others are dimmed to 40 percent.
            binding.onboardingPagerIconsContainer.getChildAt(i).setAlpha(i == activeIndex ? 1f : 0.4f);
        }
    }

    public void setOnRightOutListener(PaperOnboardingOnRightOutListener onRightOutListener) {
        // Read at fling time, so it can be set before or after the view exists; when null, a fling
        // past the end does nothing.
        this.onRightOutListener = onRightOutListener;
    }
}
