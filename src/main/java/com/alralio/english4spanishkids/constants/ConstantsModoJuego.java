/*
 * Game modes, passed to the playing screen in the "typeGame" intent extra.
 */
package com.alralio.english4spanishkids.constants;

public enum ConstantsModoJuego{
QUIZ,LEARN;}
