/*
 * A main-menu entry: an arrow sprite carrying a text label. It slides in from the left and, when
 * pressed, slides out and starts the activity or web view chosen by the label. Touch stays
 * unregistered while the entry is moving in or out, so it can only be pressed once it has settled.
 */
package com.alralio.english4spanishkids.resources.menu;

import android.content.Intent;
import android.net.Uri;

import com.alralio.english4spanishkids.R;
import com.alralio.english4spanishkids.activities.ActivityGameMenuMain;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.english4spanishkids.constants.ConstantsModoJuego;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicMenuOpcionesMenu extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGameMenuMain activity;
	/**
	 * Row index of the entry; it sets both the vertical slot and the entry delay.
	 */
	private int pos;
	private Text texto;
	private String txt;

	public GraphicMenuOpcionesMenu(ActivityGameMenuMain activity, int pos,
			String txt) {
		super(activity, activity.getTexture("flecha_menu"));
		this.activity = activity;
		this.pos = pos;
		this.txt = txt;
		texto = new Text(0, 0, activity.getFont().getFont(), txt,
				activity.getVertexBufferObjectManager());
		// Places the label 20 units from the left and centres it vertically on the arrow.
		texto.setPosition(20, (this.getHeight() / 2) - texto.getHeight() / 2);
		this.attachChild(texto);
	}

	/**
	 * Does not register touch itself; the slide-in does that when it finishes.
	 */
	public void doAttachs() {
		activity.getScene().attachChild(this);
		startAnimation();
	}

	public void startAnimation() {
		// Starts just off the left edge, at row y 150 + (height + 20) × pos; a height of 60 at pos
		// 2 gives 310.
		this.setPosition(-this.getWidth() - 20, 150
				+ (this.getHeight() + 20) * pos);
		final GraphicMenuOpcionesMenu menu=this;
		// Takes 0.6 s plus 0.2 s per row, so lower entries arrive later, and ends with the entry
		// centred on x 240.
		MoveModifier entrar = new MoveModifier(0.6f + pos * 0.2f, this.getX(),
				240 - this.getWidth() / 2,
				this.getY(), this.getY(), EaseBackInOut.getInstance()) {
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				activity.getScene().registerTouchArea(menu);
			}
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				activity.getScene().unregisterTouchArea(menu);
			}
		};
		this.registerEntityModifier(entrar);
	}

	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		// On finger down, picks the intent by label, slides the entry out to x 480 over 1 s, and
		// launches only when that ends. Untouchable until it slides in again.
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			activity.getScene().unregisterTouchArea(this);
			Intent myIntent = null;
			// Labels are compared with localised string resources, so the selection works in every
			// language. A label that matches none leaves the intent null, and that null is still
			// handed to startActivity after the slide.
			if (txt.equals(activity.getString(R.string.start))) {
				myIntent = new Intent();
				// The activity is started from the application context, and Android needs
				// FLAG_ACTIVITY_NEW_TASK for that.
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				String act = "ActivityGameCardSelection";

				myIntent.putExtra("typeGame", ConstantsModoJuego.QUIZ);
				// The target class name is the package name plus
				// ".activities.ActivityGameCardSelection".
				myIntent.setClassName(activity.getApplicationContext()
						.getPackageName(),
						activity.getApplicationContext().getPackageName()
								+ ".activities." + act);

			} else if (txt.equals(activity.getString(R.string.donate))) {
				myIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.alralio.english4spanishkidspremium"));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			} else if (txt.equals(activity.getString(R.string.facebook))) {
				myIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://www.facebook.com/examplestudio"));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

			// A final copy lets the anonymous modifier capture the intent chosen above.
			final Intent intent = myIntent;

			MoveModifier sacar = new MoveModifier(1f, this.getX(),
					ConstantsGeneric.CAMERA_WIDTH, this.getY(), this.getY(),
					EaseBackInOut.getInstance()){
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					activity.getApplicationContext().startActivity(intent);
				}
			};
			this.registerEntityModifier(sacar);

			
		}
		return true;
	}

}
