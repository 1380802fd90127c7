/*
 * Holds the two language flags of the card-selection screen and animates the choice between them.
 * The flag of the current language is enlarged to 1.2, and the other is faded to alpha 0.3. A tap
 * on a flag calls amplia, which cross-animates both flags toward the new state and then tells the
 * activity which language is chosen.
 */
package com.alralio.english4spanishkids.resources.menu;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ResourceMenuBanderas {
	private ActivityGameCardSelection activity;
	private GraphicMenuBanderas spanish;
	private GraphicMenuBanderas english;
	/**
	 * Alpha of the flag that is not chosen; scaleF below is the scale of the chosen one.
	 */
	private float alphaF = 0.3f;
	private float scaleF = 1.2f;

	public ResourceMenuBanderas(ActivityGameCardSelection activity,
			String actual) {
		this.activity = activity;
		spanish = new GraphicMenuBanderas(activity,
				activity.getTexture("spanish"), "es");
		english = new GraphicMenuBanderas(activity,
				activity.getTexture("english"), "en");

		spanish.setPosition(60, 50);
		// Any value other than "es" marks English as chosen.
		if (actual.equals("es")) {
			spanish.setScale(scaleF);
			english.setAlpha(alphaF);
		} else {
			english.setScale(scaleF);
			spanish.setAlpha(alphaF);
		}
		// English is right-aligned to x 420, and Spanish sits at x 60; both are 50 down.
		english.setPosition(420 - english.getWidth(), 50);
	}

	public void doAttachs() {
		activity.getScene().registerTouchArea(spanish);
		activity.getScene().registerTouchArea(english);

		activity.getScene().attachChild(spanish);
		activity.getScene().attachChild(english);
	}

	/**
	 * Animates from the flags' current scale and alpha, so a tap during a running change continues
	 * from wherever the flags are. Going from "es" to "en", Spanish goes 1.2→1 and 1→0.3 while
	 * English goes 1→1.2 and 0.3→1, over 0.6 s.
	 */
	public void amplia(String lang) {
		float scaleOrigenSpanish = spanish.getScaleX();
		float scaleOrigenEnglish = english.getScaleX();

		float alphaOrigenSpanish = spanish.getAlpha();
		float alphaOrigenEnglish = english.getAlpha();

		float scaleFinalSpanish, scaleFinalEnglish, alphaFinalSpanish, alphaFinalEnglish;

		if (lang.equals("es")) {
			scaleFinalSpanish = scaleF;
			scaleFinalEnglish = 1;
			alphaFinalSpanish = 1;
			alphaFinalEnglish = alphaF;
		} else {
			scaleFinalSpanish = 1;
			scaleFinalEnglish = scaleF;
			alphaFinalSpanish = alphaF;
			alphaFinalEnglish = 1;
		}

		activity.getSounds().play("slide");

		// Stopping the old animations keeps them from fighting the new ones over the same
		// properties.
		spanish.clearEntityModifiers();
		english.clearEntityModifiers();

		AlphaModifier spanishAlpha = new AlphaModifier(0.6f, alphaOrigenSpanish,
				alphaFinalSpanish);
		AlphaModifier englishAlpha = new AlphaModifier(0.6f, alphaOrigenEnglish,
				alphaFinalEnglish);
		ScaleModifier spanishScale = new ScaleModifier(0.6f, scaleOrigenSpanish,
				scaleFinalSpanish, EaseBackInOut.getInstance());
		ScaleModifier englishScale = new ScaleModifier(0.6f, scaleOrigenEnglish,
				scaleFinalEnglish, EaseBackInOut.getInstance());

		ParallelEntityModifier paraleloSpanish = new ParallelEntityModifier(
				spanishAlpha, spanishScale);
		ParallelEntityModifier paraleloEnglish = new ParallelEntityModifier(
				englishAlpha, englishScale);

		spanish.registerEntityModifier(paraleloSpanish);
		english.registerEntityModifier(paraleloEnglish);

		activity.setLang(lang);
	}
}
