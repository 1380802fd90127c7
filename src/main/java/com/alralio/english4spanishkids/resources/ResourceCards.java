/*
 * Builds the row of cards for the playing screen and slides it one screen width at a time, playing
 * the sound of whichever card ends up in front. Every card, its white frame and its grey shadow
 * are attached to one zero-length line, so moving that line moves the whole row. doAttachs must
 * run before moveCards or playActual, because it fills the arrays both of them read. The index
 * actual and the flag moviendo are shared between moveCards and the callbacks of the running
 * slide.
 */
package com.alralio.english4spanishkids.resources;

import android.util.Log;

import com.alralio.english4spanishkids.activities.ActivityGamePlaying;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackIn;

public class ResourceCards {

	private ActivityGamePlaying activity;
	private String[] cadenas;
	private ResourceCard[] cards;
	private Text[] textos;
	/**
	 * Index of the card currently on screen. It stays between 0 and cadenas.length - 1 because
	 * moveCards checks the bounds before changing it.
	 */
	private int actual = 0;
	/**
	 * True while a slide is pending or running; moveCards ignores calls while it is set.
	 */
	private boolean moviendo = false;
	/**
	 * Parent and anchor for every card; its x1 is the offset the slide animates.
	 */
	private Line lineaGuia;

	public ResourceCards(ActivityGamePlaying activity) {
		this.activity = activity;
		float pLX = 90, pLY = 60;
		lineaGuia = new Line(pLX, pLY, pLX, pLY, 1f,
				activity.getVertexBufferObjectManager());
	}

	public void doAttachs() {
		activity.getScene().attachChild(lineaGuia);
		String[] nombresCards = activity.getUtilCards().getNombreCards();
		String[] nombresCardsEquivalentes = activity.getUtilCards()
				.getNombreCardsEquivalentes();
		// Every array is sized from nombresCards, so the names and their equivalents are read by
		// the same index.
		cards = new ResourceCard[nombresCards.length];
		textos = new Text[nombresCards.length];
		float pX = -10, pY = 40;
		float tamanoLineas = 18f;
		this.cadenas = new String[nombresCards.length];
		for (int i = 0; i < nombresCards.length; i++) {
			// Drops everything from the last dot, so "data_cat.jpg" becomes "data_cat". A name
			// with no dot makes lastIndexOf return -1, and substring then throws.
			String nombreTextura = nombresCards[i].substring(0,
					nombresCards[i].lastIndexOf("."));
			cards[i] = new ResourceCard(activity, nombreTextura);
			// Scales the card so it is 400 units wide; a texture 800 wide gets a scale of 0.5.
			float scale = 400f / cards[i].getWidth();
			cards[i].setScale(scale);
			cards[i].setPosition(pX, pY);
			String textoCard = nombresCards[i].replaceAll("data_", "");
			textoCard = textoCard.replaceAll(".jpg", "").replace(".gif", "");
			String textoCardEq = nombresCardsEquivalentes[i].replaceAll(
					"data_", "").replace(".jpg", "").replace(".gif", "");
			// The cleaned equivalent name is the key playActual passes to the sound cache, so it
			// must match the name the sounds were loaded under.
			this.cadenas[i] = textoCardEq;
			cards[i].setNombreSonido(textoCardEq);
			textoCardEq = textoCardEq.replaceAll(".jpg", "").replace(".gif", "")
					.replaceAll("_", " ");
			// Capitalises only the first letter after underscores become spaces, so "red_apple"
			// shows as "Red apple". An empty name would throw here.
			textoCardEq = textoCardEq.substring(0, 1).toUpperCase()
					+ textoCardEq.substring(1, textoCardEq.length());
			textos[i] = new Text(0, cards[i].getHeight() + 20 + tamanoLineas,
					activity.getFuentePuntos().getFont(), textoCardEq,
					activity.getVertexBufferObjectManager());
			// With tamanoLineas 18, the frame starts 72 units left of and above the card, and is
			// 144 wider and 234 taller than the card's unscaled size.
			Rectangle rectangulo = new Rectangle(-tamanoLineas * 4 + pX,
					pY - tamanoLineas * 4, cards[i].getWidth()
							+ tamanoLineas * 8,
					cards[i].getHeight() + tamanoLineas * 13,
					activity.getVertexBufferObjectManager());
			// grey shadow offset behind the white frame
			Rectangle rectanguloGris = new Rectangle(-tamanoLineas * 4 + pX
					+ 10, pY - tamanoLineas * 4
					+ 10, cards[i].getWidth() + tamanoLineas
					* 8 + 10, cards[i].getHeight()
					+ tamanoLineas * 13, activity.getVertexBufferObjectManager());
			rectanguloGris.setColor(0.5f, 0.5f, 0.5f);
			// The CAMERA_WIDTH step between cards must match the slide in moveCards.
			pX += ConstantsGeneric.CAMERA_WIDTH;
			cards[i].attachChild(textos[i]);
			// Shadow first, then frame, then card, so each is drawn over the previous one.
			lineaGuia.attachChild(rectanguloGris);
			lineaGuia.attachChild(rectangulo);
			lineaGuia.attachChild(cards[i]);
		}
		activity.getScene().sortChildren();
	}

	public void playActual() {
		activity.getSounds().play(cadenas[actual]);
	}

	/**
	 * left true moves to the next card by sliding the row one screen to the left; false moves
	 * back. Nothing happens at either end of the row or while a slide is busy.
	 */
	public void moveCards(boolean left) {
		if (!moviendo) {
			float oX = lineaGuia.getX1();
			// Default target for a forward move; the back branch replaces it with oX plus the
			// width.
			float fX = oX - ConstantsGeneric.CAMERA_WIDTH;
			boolean bmover = false;

			Log.d("DIRECC", "LEFT:" + left + " actual " + actual);
			if (!left) {
				if (actual > 0) {
					fX = oX + ConstantsGeneric.CAMERA_WIDTH;
					actual--;
					bmover = true;
				}
			} else {
				if (actual < cadenas.length - 1) {
					actual++;
					bmover = true;
				}
			}

			if (bmover) {
				MoveModifier mover = new MoveModifier(0.8f, oX, fX,
						lineaGuia.getY1(), lineaGuia.getY1(),
						EaseBackIn.getInstance()) {
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moviendo = false;

						// The sound plays only once the slide ends, using the index already
						// updated above.
						playActual();
					}

					protected void onModifierStarted(IEntity pItem) {
						super.onModifierStarted(pItem);
						moviendo = true;
					}
				};
				// Set before registering, so a second call that comes before onModifierStarted is
				// still ignored.
				moviendo = true;
				lineaGuia.registerEntityModifier(mover);
			}
		}
	}

	public String[] getCadenasTextos() {
		return cadenas;
	}

}
